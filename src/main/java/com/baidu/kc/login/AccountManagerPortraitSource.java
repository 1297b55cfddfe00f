package com.baidu.kc.login;

import io.reactivex.rxjava3.core.ak;
import io.reactivex.rxjava3.core.am;

/** Lets the account manager feed the portrait request into the emitter. */
public final class AccountManagerPortraitSource implements am {
    public final AccountManager manager;

    public AccountManagerPortraitSource(AccountManager manager) {
        this.manager = manager;
    }

    /**
     * Runs once per subscription, and the manager method alone decides what the emitter receives.
     */
    @Override
    public final void subscribe(ak emitter) throws Throwable {
        this.manager._lambda$loadPortrait$0$AccountManager(emitter);
    }
}
