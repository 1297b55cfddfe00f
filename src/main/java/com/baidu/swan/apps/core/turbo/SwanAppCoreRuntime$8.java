/*
 * Web view init listener that keeps a runtime and the V8-master flag chosen by whoever created it.
 * When init finishes, it records the "na_pre_load_blink_init_ok" event in the "preload"
 * performance session. It then posts SwanAppCoreRuntime$8$1, which reads both fields to prepare
 * the master and slave. No preparation happens on the callback's own thread; it is all moved to
 * the UI thread.
 */
package com.baidu.swan.apps.core.turbo;

import android.util.Log;

import com.baidu.swan.apps.core.container.init.SwanAppWebViewInitListener;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.util.SwanAppUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$8 implements SwanAppWebViewInitListener {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;
    public boolean val$useV8MasterFinalValue;

    /**
     * z is boxed into initArgs only for the interceptor. On the normal path it becomes
     * val$useV8MasterFinalValue, which this class never reads itself.
     */
    public SwanAppCoreRuntime$8(SwanAppCoreRuntime swanAppCoreRuntime, boolean z) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime, Boolean.valueOf(z)};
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
        this.val$useV8MasterFinalValue = z;
    }

    @Override // com.baidu.swan.apps.core.container.init.SwanAppWebViewInitListener
    public void onInitFinished() {
        Interceptable interceptable = $ic;
        // With an interceptor that returns non-null, neither the event nor the post happens, so
        // the runtime is not prepared from this callback.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            if (SwanAppCoreRuntime.DEBUG) {
                Log.d("SwanAppCoreRuntime", "prepareRuntime addBlinkInitListener blink loaded.");
            }
            // The event is recorded on the callback thread before the post, not when the UI thread
            // later runs the preparation.
            SwanAppPerformanceUBC.requireSession("preload").record(new UbcFlowEvent("na_pre_load_blink_init_ok"));
            SwanAppUtils.runOnUiThread(new SwanAppCoreRuntime$8$1(this));
        }
    }
}
