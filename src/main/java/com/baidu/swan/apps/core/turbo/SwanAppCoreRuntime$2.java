/*
 * Runnable whose only work is to call SwanAppCompat.tryPrepareABDescription, so that call happens
 * on whatever thread or queue the caller posts it to. The runtime reference it keeps is not used
 * by run. The interceptor in $ic may replace construction or the run body.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.util.SwanAppCompat;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$2(SwanAppCoreRuntime runtime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {runtime};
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
        this.runtime = runtime;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SwanAppCompat.tryPrepareABDescription();
        }
    }
}
