/*
 * Supplies the payment code with its two runtime dependencies: the application object and the
 * IPayment implementation that carries out payment calls. Each static getter first offers the call
 * to the interceptor in $ic. When that returns a non-null result, the getter casts and returns its
 * objValue instead of the default.
 */
package com.baidu.payment;

import android.app.Application;

import com.baidu.payment.impl.PaymentImpl_Factory;
import com.baidu.payment.ioc.IPayment;
import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class PaymentRuntime {
    // Titan hotfix interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public PaymentRuntime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static Application getAppContext() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (Application)result.objValue;
            }
        }

        // This default applies when no interceptor is set or the interceptor returned null.
        return AppRuntime.getApplication();
    }

    public static IPayment getPaymentRuntime() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (IPayment)result.objValue;
            }
        }

        // Every IPayment call in PolymerPayManager and QuickPayHelper goes through this getter, so
        // changing what the factory returns reroutes all of them.
        return PaymentImpl_Factory.get();
    }
}
