/*
 * Supplies an RxJava ObservableOnSubscribe that, on each subscription, passes its captured Message
 * and that subscriber's emitter to the static RxBus._lambda$addSubscriber$0. Every subscription
 * therefore triggers a fresh call with the same Message instance. An installed $ic interceptor
 * returning non-null replaces that call.
 */
package com.baidu.kc.rxbus;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class _$$Lambda$RxBus$PEH7JA5L8dScy2veDhwK_IR5HtI implements ObservableOnSubscribe {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final Message f$0;

    public _$$Lambda$RxBus$PEH7JA5L8dScy2veDhwK_IR5HtI(Message message) {
        this.f$0 = message;
    }

    @Override
    public final void subscribe(ObservableEmitter abVar) throws Throwable {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, abVar) == null) {
            RxBus._lambda$addSubscriber$0(this.f$0, abVar);
        }
    }
}
