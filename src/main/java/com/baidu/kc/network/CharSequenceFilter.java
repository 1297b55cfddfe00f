/*
 * Singleton RxJava predicate that casts each item to CharSequence and keeps it only when
 * HttpHelper.isPresent accepts it.
 */
package com.baidu.kc.network;

import io.reactivex.rxjava3.functions.Predicate;

public final class CharSequenceFilter implements Predicate {
    public static final CharSequenceFilter INSTANCE = new CharSequenceFilter();

    private CharSequenceFilter() {
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) throws Throwable {
        return HttpHelper.isPresent((CharSequence) obj);
    }
}
