/*
 * Release callback for the core runtime: when told a runtime is ready, it decides whether a Swan
 * app is loaded by testing the global app id, logs that decision to file, and only when no app is
 * loaded sends message 15 through the message client and schedules SwanAppCoreRuntime$1$1 on the
 * UI thread, which releases the runtime. Each method first offers the call to the interceptor in
 * $ic, if one is set.
 */
package com.baidu.swan.apps.core.turbo;

import android.text.TextUtils;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SwanAppCoreRuntime$1 extends SwanAppCoreRuntime.PrepareStatusCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * There are no fields to set, so the constructor only lets the interceptor replace
     * initialization.
     */
    public SwanAppCoreRuntime$1() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
                return;
            }
        }
    }

    @Override // com.baidu.swan.apps.core.turbo.SwanAppCoreRuntime.PrepareStatusCallback
    public void onReady(SwanAppCoreRuntime runtime) {
        final boolean isRunning;
        Interceptable interceptable = $ic;
        // The decision rests on the global Swan state from Swan.get(), not on the runtime passed
        // in.
        if (interceptable == null || interceptable.invokeL(1048576, this, runtime) == null) {
            // TextUtils.isEmpty is true for both null and "", so either counts as no running app.
            if (!TextUtils.isEmpty(Swan.get().getAppId())) {
                isRunning = true;
            } else {
                isRunning = false;
            }
            SwanAppLog.logToFile("SwanAppCoreRuntime", "sReleaseCallback:isSwanAppRunning" + isRunning);
            // With an app running nothing is released, so a live app keeps its runtime.
            if (!isRunning) {
                Swan.get().getMsgClient().sendMessage(15);
                // Release is handed to the UI thread with runOnUiThread rather than called
                // directly here.
                SwanAppUtils.runOnUiThread(new SwanAppCoreRuntime$1$1(this));
            }
        }
    }
}
