/*
 * Callback for the selection of a preloaded master manager: on a successful selection it tags the
 * startup performance session with prefetch_env set to "1", and on failure it leaves the session
 * unchanged. onSelect reads neither the manager argument nor the stored runtime. As in the other
 * callbacks, the interceptor in $ic may take over construction or the call.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.core.master.isolation.BasePreloadMasterManager;
import com.baidu.swan.apps.core.master.isolation.ISelectCallback;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$10 implements ISelectCallback<BasePreloadMasterManager> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$10(SwanAppCoreRuntime runtime) {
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

    @Override // com.baidu.swan.apps.core.master.isolation.ISelectCallback
    public void onSelect(boolean isSuccessful, BasePreloadMasterManager manager) {
        Interceptable interceptable = $ic;
        // Both conditions must hold: the interceptor lets the body run (no interceptor, or a null
        // result) and isSuccessful is true; for example, isSuccessful=false leaves the startup
        // session untouched.
        if ((interceptable == null || interceptable.invokeZL(1048576, this, isSuccessful, manager) == null) && isSuccessful) {
            SwanAppPerformanceUBC.requireSession("startup").putExt("prefetch_env", "1");
        }
    }
}
