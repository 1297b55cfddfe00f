/*
 * Prepare callback run when the core runtime finishes preparing. When DEBUG is on it starts a
 * method trace, shows a toast and logs. It then posts SwanAppCoreRuntime$3$1 to the UI thread to
 * preload an extra slave for the runtime that just became ready, and sends message 14 through
 * SwanAppMessengerClient. Its toString prefixes the base description with "prepare ", which sets
 * it apart from the retry callback in SwanAppCoreRuntime$4.
 */
package com.baidu.swan.apps.core.turbo;

import android.util.Log;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.process.messaging.client.SwanAppMessengerClient;
import com.baidu.swan.apps.res.widget.toast.UniversalToast;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.swan.trace.SwanMethodTrace;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$3 extends SwanAppCoreRuntime.PrepareStatusCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    /**
     * The runtime given at construction; onReady acts on its own runtime parameter instead, which
     * shadows this field.
     */
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$3(SwanAppCoreRuntime runtime) {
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
        if (interceptable == null || interceptable.invokeL(1048576, this, runtime) == null) {
            if (SwanAppCoreRuntime.DEBUG) {
                // The method trace, toast and debug log happen only when DEBUG is on.
                SwanMethodTrace.get().start();
                UniversalToast.makeText(SwanAppCoreRuntime.getContext(), R.string.aiapps_preloadCoreRuntime_end).setDuration(1).showToast();
                Log.d("SwanAppCoreRuntime", "PrepareStatusCallback onReady.");
            }
            // The slave preload is posted rather than called inline, so it runs on the UI thread
            // and onReady sends message 14 without waiting for it.
            SwanAppUtils.postOnUi(new SwanAppCoreRuntime$3$1(this, runtime));
            if (SwanAppCoreRuntime.DEBUG) {
                Log.i("SwanAppCoreRuntime", "onReady: successfully.");
            }
            // This message is sent whether or not DEBUG is on, after the preload has been posted.
            SwanAppMessengerClient.get().sendMessage(14);
        }
    }

    @Override
    public String toString() {
        InterceptResult invokeV;
        Interceptable interceptable = $ic;
        // A non-null InterceptResult replaces the computed string with its objValue.
        if (interceptable == null || (invokeV = interceptable.invokeV(1048577, this)) == null) {
            return "prepare " + super.toString();
        }
        return (String) invokeV.objValue;
    }
}
