/*
 * Lazily creates one shared SwanAppLifecycle and hands it out. get() first asks the static $ic
 * interceptor and returns its object when it answers. Otherwise get() builds the instance on first
 * use and returns that same object on later calls.
 */
package com.baidu.kc.swan.app;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLifecycle_Factory {
    public static Interceptable $ic;
    public static volatile SwanAppLifecycle instance;
    public transient FieldHolder $fh;

    /**
     * Private, so other classes reach the object through the static get() rather than constructing
     * this holder.
     */
    private SwanAppLifecycle_Factory() {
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

    public static SwanAppLifecycle get() {
        InterceptResult invokeV;
        SwanAppLifecycle swanAppLifecycle;
        Interceptable interceptable = $ic;
        if (interceptable != null && (invokeV = interceptable.invokeV(65537, null)) != null) {
            return (SwanAppLifecycle) invokeV.objValue;
        }
        // The null check and creation happen under the class lock, so two threads racing through
        // get() cannot each build an instance.
        synchronized (SwanAppLifecycle_Factory.class) {
            if (instance == null) {
                instance = new SwanAppLifecycle();
            }
            swanAppLifecycle = instance;
        }
        return swanAppLifecycle;
    }
}
