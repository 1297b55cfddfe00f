package com.baidu.kc.login;

import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** Lets the account manager feed the portrait request into the emitter. */
public final class AccountManagerPortraitSource implements SingleOnSubscribe {
    public final AccountManager manager;

    public AccountManagerPortraitSource(AccountManager manager) {
        this.manager = manager;
    }

    /**
     * Runs once per subscription, and the manager method alone decides what the emitter receives.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) throws Throwable {
        this.manager._lambda$loadPortrait$0$AccountManager(emitter);
    }
}
