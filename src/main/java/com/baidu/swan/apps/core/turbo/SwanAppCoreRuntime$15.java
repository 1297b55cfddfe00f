/*
 * Runnable that asks the device performance service whether this is a low-performance device, logs
 * the answer when DEBUG is on, and passes it as a Boolean to the TypedCallback it was built with.
 * A TypedCallback<Boolean> such as SwanAppCoreRuntime$14 can consume the answer and turn it into a
 * retry delay. The stored runtime is not read by run.
 */
package com.baidu.swan.apps.core.turbo;

import android.util.Log;

import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.util.typedbox.TypedCallback;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$15 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The field is a raw TypedCallback, so the Boolean is not type-checked when it is passed at
     * this point.
     */
    public TypedCallback callback;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$15(SwanAppCoreRuntime swanAppCoreRuntime, TypedCallback typedCallback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime, typedCallback};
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
        this.callback = typedCallback;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The check runs on whatever thread executes this runnable.
            boolean isLowDevice = SwanAppRuntime.getSwanDevicePerformance().isLowPerformanceDevice();
            if (SwanAppCoreRuntime.DEBUG) {
                Log.i("SwanAppCoreRuntime", "checkRuntimeRetry: isLowDevice " + isLowDevice);
            }
            TypedCallback typedCallback = this.callback;
            // A null callback is allowed: the check still runs and logs, but its result is
            // dropped.
            if (typedCallback != null) {
                // Boolean.valueOf boxes the primitive for the generic onCallback.
                typedCallback.onCallback(Boolean.valueOf(isLowDevice));
            }
        }
    }
}
