/*
 * Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.ui), which
 * is not available here. Told when the personal-data list page needs a passport sign-in that is
 * not set up, and how the sign-in the page asks for ends.
 */
package com.baidu.sofire.xclient.privacycontrol.ui;

import com.baidu.sapi2.shell.result.WebAuthResult;

public interface IDoubleListCallBack {
    void onPassNotInit();

    void onLoginSuccess(WebAuthResult result);

    void onLoginFail(WebAuthResult result);
}
