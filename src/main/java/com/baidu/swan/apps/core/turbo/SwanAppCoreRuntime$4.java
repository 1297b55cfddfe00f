/*
 * Prepare callback for the retry path: its onReady only logs a success line when DEBUG is on, and
 * its toString prefixes the base description with "retry". Unlike SwanAppCoreRuntime$3, it neither
 * posts a slave preload nor sends a message, so a runtime made ready through it gets no extra
 * slave from this callback.
 */
package com.baidu.swan.apps.core.turbo;

import android.util.Log;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$4 extends SwanAppCoreRuntime.PrepareStatusCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$4(SwanAppCoreRuntime runtime) {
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

    @Override // com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime.PrepareStatusCallback
    public void onReady(SwanAppCoreRuntime runtime) {
        Interceptable interceptable = $ic;
        // The runtime argument is not used; with DEBUG off, the method has no effect.
        if (interceptable == null || interceptable.invokeL(1048576, this, runtime) == null) {
            if (SwanAppCoreRuntime.DEBUG) {
                Log.i("SwanAppCoreRuntime", "onReady: retry successfully.");
            }
        }
    }

    @Override
    public String toString() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            // No space follows "retry", unlike "prepare " in SwanAppCoreRuntime$3, so the base
            // text is appended directly, giving retry followed by the base string.
            return "retry" + super.toString();
        }
        return (String) invokeV.objValue;
    }
}
