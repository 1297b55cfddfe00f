/*
 * Lazily creates one shared SwanAppPaymentImpl and hands it out. get() first asks the static $ic
 * interceptor and returns its object when it answers non-null. Otherwise get() creates the
 * instance under the class lock on first use and returns that same one afterwards.
 */
package com.baidu.kc.swan.payment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppPaymentImpl_Factory {
    public static Interceptable $ic;
    public static volatile SwanAppPaymentImpl instance;
    public transient FieldHolder $fh;

    /**
     * Private, so the object is reached through the static get() rather than by constructing this
     * holder.
     */
    private SwanAppPaymentImpl_Factory() {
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

    public static SwanAppPaymentImpl get() {
        InterceptResult invokeV;
        SwanAppPaymentImpl swanAppPaymentImpl;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65537, null)) != null) {
            return (SwanAppPaymentImpl) invokeV.objValue;
        }
        // Holding the class lock across the null check and creation means concurrent first callers
        // still end up with one shared instance.
        synchronized (SwanAppPaymentImpl_Factory.class) {
            if (instance == null) {
                instance = new SwanAppPaymentImpl();
            }
            swanAppPaymentImpl = instance;
        }
        return swanAppPaymentImpl;
    }
}
