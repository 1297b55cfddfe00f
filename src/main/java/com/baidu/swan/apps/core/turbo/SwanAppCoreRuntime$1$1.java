/*
 * Runnable that, when run, calls SwanAppCoreRuntime.release(false); SwanAppCoreRuntime$1.onReady
 * schedules it on the UI thread when no app id is set.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$1$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime$1 outer;

    /**
     * Stores the outer callback unless the interceptor in $ic sets bit 1 of the init flag, in
     * which case invokeInitBody runs and the constructor returns before outer is assigned.
     */
    public SwanAppCoreRuntime$1$1(SwanAppCoreRuntime$1 outer) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {outer};
            newInitContext.initArgs = objArr;
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
        this.outer = outer;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        // The body runs when no interceptor is installed or when invokeV returns null; a non-null
        // result means the interceptor has handled the call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SwanAppCoreRuntime.release(false);
        }
    }
}
