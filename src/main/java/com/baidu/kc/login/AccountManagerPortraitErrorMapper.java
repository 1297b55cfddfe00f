/*
 * Stateless RxJava Function that casts its input to Throwable and returns whatever the static
 * AccountManager._lambda$loadPortrait$1 returns for it, shared through one instance.
 */
package com.baidu.kc.login;

import io.reactivex.rxjava3.functions.Function;

/** Maps a portrait loading error to a fallback value. */
public final class AccountManagerPortraitErrorMapper implements Function {
    public static final AccountManagerPortraitErrorMapper INSTANCE = new AccountManagerPortraitErrorMapper();

    private AccountManagerPortraitErrorMapper() {
    }

    @Override
    public final Object apply(Object obj) throws Throwable {
        return AccountManager._lambda$loadPortrait$1((Throwable) obj);
    }
}
