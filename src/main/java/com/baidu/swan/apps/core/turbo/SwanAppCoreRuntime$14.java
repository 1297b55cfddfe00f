/*
 * Callback that turns a low-performance-device answer into a retry delay: the Boolean it receives
 * goes through RuntimeRetryManager.getDeviceTimeout, and the result goes to
 * runtime.resetAndPostRunnable. SwanAppCoreRuntime$15 produces such a Boolean for any
 * TypedCallback it is given.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$14 implements TypedCallback<Boolean> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$14(SwanAppCoreRuntime runtime) {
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

    @Override // com.baidu.swan.apps.util.typedbox.TypedCallback
    public void onCallback(Boolean value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, value) == null) {
            // The value arrives boxed; the timeout chosen for true or false is decided inside
            // getDeviceTimeout.
            runtime.resetAndPostRunnable(SwanAppCoreRuntime.RuntimeRetryManager.getDeviceTimeout(value));
        }
    }
}
