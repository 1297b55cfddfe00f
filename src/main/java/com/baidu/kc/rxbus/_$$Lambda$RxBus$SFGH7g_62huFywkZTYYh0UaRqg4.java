/*
 * Wraps an RxBus and a SubscriberMethod as an RxJava Predicate. test casts each incoming object to
 * Message and returns whatever the bus's _lambda$addSubscriber$1$RxBus decides for that subscriber
 * method, so items can be filtered before they reach the subscriber. When the $ic interceptor is
 * installed and returns a result, that result supplies the answer instead.
 */
package com.baidu.kc.rxbus;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import io.reactivex.rxjava3.functions.Predicate;

public final class _$$Lambda$RxBus$SFGH7g_62huFywkZTYYh0UaRqg4 implements Predicate {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final RxBus f$0;
    public final SubscriberMethod f$1;

    public _$$Lambda$RxBus$SFGH7g_62huFywkZTYYh0UaRqg4(RxBus rxBus, SubscriberMethod subscriberMethod) {
        this.f$0 = rxBus;
        this.f$1 = subscriberMethod;
    }

    @Override
    public final boolean test(Object obj) throws Throwable {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, obj);
            // Only a non-null InterceptResult short-circuits; a null one falls through to the
            // bus's own decision.
            if (invokeL != null) {
                return invokeL.booleanValue;
            }
        }
        return this.f$0._lambda$addSubscriber$1$RxBus(this.f$1, (Message) obj);
    }
}
