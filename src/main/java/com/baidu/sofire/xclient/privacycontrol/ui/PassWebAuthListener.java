/*
 * Passes each web login result, unchanged, to an IDoubleListCallBack's fail or success method.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;

public class PassWebAuthListener extends WebAuthListener {

    /**
     * May be null, in which case both handlers drop the result.
     */
    public IDoubleListCallBack mCallBack;

    public PassWebAuthListener(IDoubleListCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void onFailure(WebAuthResult webAuthResult) {
        if (mCallBack != null) {
            mCallBack.onLoginFail(webAuthResult);
        }
    }

    @Override
    public void onSuccess(WebAuthResult webAuthResult) {
        if (mCallBack != null) {
            mCallBack.onLoginSuccess(webAuthResult);
        }
    }
}
