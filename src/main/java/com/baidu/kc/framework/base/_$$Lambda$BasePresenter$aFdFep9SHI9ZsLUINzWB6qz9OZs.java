/*
 * Shared RxJava Consumer with no captured state. It forwards each received object, cast to
 * Throwable, to the static BasePresenter._lambda$bindClick$1 when the static Interceptable hook
 * does not claim it.
 */
package com.baidu.kc.framework.base;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Consumer;

public final class _$$Lambda$BasePresenter$aFdFep9SHI9ZsLUINzWB6qz9OZs implements Consumer {
    public static Interceptable $ic;
    /**
     * A single instance is reused wherever this consumer is passed, because it depends on no
     * presenter.
     */
    public static final _$$Lambda$BasePresenter$aFdFep9SHI9ZsLUINzWB6qz9OZs INSTANCE = new _$$Lambda$BasePresenter$aFdFep9SHI9ZsLUINzWB6qz9OZs();
    public transient FieldHolder $fh;

    private _$$Lambda$BasePresenter$aFdFep9SHI9ZsLUINzWB6qz9OZs() {
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) throws Throwable {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // A non-null invokeL result skips the presenter call entirely. Otherwise a value that
            // is not a Throwable fails the cast with ClassCastException before reaching it.
            BasePresenter._lambda$bindClick$1((Throwable) obj);
        }
    }
}
