/*
 * Passport account-center callback created when the account entry is clicked; it keeps the click
 * listener it is given, and its social-bind and finish callbacks do nothing.
 */
package com.baidu.dict.activity;

import com.baidu.sapi2.callback.AccountCenterCallback;
import com.baidu.sapi2.result.AccountCenterResult;

/**
 * 账号中心回调
 */
public class AccountCenterCallbackHandler extends AccountCenterCallback {
    private final AccountClickListener listener;

    public AccountCenterCallbackHandler(AccountClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSocialBind(String socialType) {
    }

    @Override
    public void onFinish(AccountCenterResult result) {
    }
}
