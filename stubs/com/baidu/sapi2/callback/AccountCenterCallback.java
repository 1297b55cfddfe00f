/*
 * Stand-in for the Baidu Passport (sapi2) sign-in SDK, which is not available here. It keeps one
 * local account on this device that the user signs in to and out of; no service is called and no
 * credentials are checked.
 */
package com.baidu.sapi2.callback;

import com.baidu.sapi2.result.AccountCenterResult;

/** Told what happened in the account centre. */
public abstract class AccountCenterCallback {
    public void onSocialBind(String socialType) {
    }

    public abstract void onFinish(AccountCenterResult result);
}
