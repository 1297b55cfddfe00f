/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.sapi2.callback.GetUserInfoCallback;
import com.baidu.sapi2.result.GetUserInfoResult;

/** Account calls that the real SDK makes to the Passport service, answered from the local account. */
public class SapiAccountService {

    /**
     * The real SDK writes the session into the web view's Passport cookies here. The stand-in has
     * no Passport pages; the app sets its own BDUSS cookies from the session.
     */
    public void webLogin(Context context) {
    }

    /** Answers for the signed-in account when bduss is its session token, else reports it expired. */
    public void getUserInfo(GetUserInfoCallback callback, String bduss) {
        callback.onStart();
        SapiAccount session = SapiAccountManager.getInstance().getSession();
        GetUserInfoResult result = new GetUserInfoResult();
        if (session == null || TextUtils.isEmpty(bduss) || !bduss.equals(session.bduss)) {
            result.setResultCode(GetUserInfoResult.RESULT_CODE_BDUSS_EXPIRED);
            result.setResultMsg("bduss expired");
            callback.onBdussExpired(result);
        } else {
            result.uid = session.uid;
            callback.onSuccess(result);
        }
        callback.onFinish();
    }
}
