/*
 * Runnable posted to the UI thread by SwanAppCoreRuntime$3.onReady; when run, it asks the runtime
 * that became ready to preload an additional slave. It keeps both the posting callback and that
 * runtime, and acts only on the runtime.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$3$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime$3 outer;
    /**
     * This is the runtime passed to onReady, which may differ from the runtime the outer callback
     * was built with.
     */
    public SwanAppCoreRuntime val$runtime;

    public SwanAppCoreRuntime$3$1(SwanAppCoreRuntime$3 outer, SwanAppCoreRuntime runtime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {outer, runtime};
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
        this.val$runtime = runtime;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Runs on the UI thread because SwanAppCoreRuntime$3 posts it there with postOnUi.
            this.val$runtime.tryPreloadAdditionalSlave();
        }
    }
}
