/*
 * Adapts an RxBus and a SubscriberMethod to RxJava's Consumer, so each item passed to accept is
 * cast to Message and handed to that bus's _lambda$addSubscriber$2$RxBus together with the stored
 * SubscriberMethod.
 */
package com.baidu.kc.rxbus;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Consumer;

public final class _$$Lambda$RxBus$0iHnJOlKpVeqtP96jbMVaKC9kcA implements Consumer {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final RxBus f$0;
    public final SubscriberMethod f$1;

    public _$$Lambda$RxBus$0iHnJOlKpVeqtP96jbMVaKC9kcA(RxBus rxBus, SubscriberMethod subscriberMethod) {
        this.f$0 = rxBus;
        this.f$1 = subscriberMethod;
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        Interceptable interceptable = $ic;
        // A non-null result from an installed interceptor means it handled the call and forwarding
        // is skipped; with $ic unset the forward runs on every item.
        if (interceptable == null || interceptable.invokeL(1048576, this, obj) == null) {
            // The cast throws ClassCastException if the stream delivers anything other than a
            // Message.
            this.f$0._lambda$addSubscriber$2$RxBus(this.f$1, (Message) obj);
        }
    }
}
