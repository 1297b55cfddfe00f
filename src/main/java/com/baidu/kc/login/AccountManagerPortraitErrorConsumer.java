/*
 * Stateless RxJava Consumer that casts each received object to Throwable and hands it to the
 * static AccountManager._lambda$loadPortrait$3.
 */
package com.baidu.kc.login;

import io.reactivex.rxjava3.functions.Consumer;

/** Passes portrait loading errors to the account manager. */
public final class AccountManagerPortraitErrorConsumer implements Consumer {
    /**
     * Only instance, because the constructor is private and there is no state to vary.
     */
    public static final AccountManagerPortraitErrorConsumer INSTANCE = new AccountManagerPortraitErrorConsumer();

    private AccountManagerPortraitErrorConsumer() {
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        AccountManager._lambda$loadPortrait$3((Throwable) obj);
    }
}
