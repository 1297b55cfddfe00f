/*
 * When run, takes the "preload" session from SwanAppPerformanceUBC.requireSession and writes a log
 * line to file. It then stores the memory info for the process id in SwanAppCoreRuntime.sMainPid
 * as the "preload_end_mem" extra. It repeats SwanAppCoreRuntime$7's steps under the end key.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.console.property.SwanMemoryProperty;
import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$9 implements Runnable {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$9(SwanAppCoreRuntime swanAppCoreRuntime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime};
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
        this.runtime = swanAppCoreRuntime;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        // The body runs only when there is no interceptor or the interceptor returns null for this
        // runnable.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            HybridUbcFlow requireSession = SwanAppPerformanceUBC.requireSession("preload");
            SwanAppLog.logToFile("SwanAppCoreRuntime", "getMemoryInfo scene=preload_end_mem");
            // The key pairs with "preload_start_mem" written by SwanAppCoreRuntime$7 into the same
            // "preload" session, so both readings share one session.
            requireSession.putExt("preload_end_mem", SwanMemoryProperty.get().getMemoryInfo(SwanAppCoreRuntime.sMainPid));
        }
    }
}
