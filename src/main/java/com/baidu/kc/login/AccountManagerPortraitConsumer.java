/*
 * Adapts an RxJava Consumer to the account manager: each value is cast to GetUserInfoResult and
 * passed to _lambda$loadPortrait$2$AccountManager on the manager supplied at construction.
 */
package com.baidu.kc.login;

import com.baidu.sapi2.result.GetUserInfoResult;

import io.reactivex.rxjava3.functions.Consumer;

/** Hands the loaded user info back to the account manager. */
public final class AccountManagerPortraitConsumer implements Consumer {
    public final AccountManager manager;

    public AccountManagerPortraitConsumer(AccountManager manager) {
        this.manager = manager;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        // The cast throws ClassCastException for any other emitted type.
        this.manager._lambda$loadPortrait$2$AccountManager((GetUserInfoResult) obj);
    }
}
