/*
 * Stateless RxJava Consumer that takes a Throwable and passes it to the static
 * BasePresenter._lambda$bindClick$0, unless the static Interceptable hook's invokeL returns
 * non-null for this call.
 */
package com.baidu.kc.framework.base;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Consumer;

public final class _$$Lambda$BasePresenter$QpPiOe4fsZa1Y6L9SKdsEXt_BCo implements Consumer {
    public static Interceptable $ic;
    public static final _$$Lambda$BasePresenter$QpPiOe4fsZa1Y6L9SKdsEXt_BCo INSTANCE = new _$$Lambda$BasePresenter$QpPiOe4fsZa1Y6L9SKdsEXt_BCo();
    public transient FieldHolder $fh;

    private _$$Lambda$BasePresenter$QpPiOe4fsZa1Y6L9SKdsEXt_BCo() {
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The cast accepts only a Throwable or null, and any other object throws
            // ClassCastException. Anything the target throws leaves accept, which declares throws
            // Throwable.
            BasePresenter._lambda$bindClick$0((Throwable) obj);
        }
    }
}
