/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.shell.result;

import com.baidu.sapi2.result.SapiResult;
import com.baidu.sapi2.utils.enums.AccountType;

/** Outcome of a sign-in or registration page. */
public class WebAuthResult extends SapiResult {
    public static final int RESULT_CODE_CANCELED = -301;

    public AccountType accountType = AccountType.NORMAL;
    private String loginType;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
