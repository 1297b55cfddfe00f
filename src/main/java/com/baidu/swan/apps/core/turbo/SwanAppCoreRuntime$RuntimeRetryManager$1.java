/*
 * Checks whether the shared runtime needs a retry and, if so, starts one. It only logs and returns
 * when sInstance is already ready or sRetryLoadTime has reached 1. Otherwise it makes sure the
 * shared RetryHandler, built on the main looper, is monitoring, using the switcher's retry
 * timeout. It then releases and retries the runtime and reports a "start retry" error.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SwanAppCoreRuntime$RuntimeRetryManager$1 implements Runnable {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    public SwanAppCoreRuntime$RuntimeRetryManager$1() {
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

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // Readiness is checked before the count, so a ready runtime logs the ready message
            // even after a retry has been used.
            if (SwanAppCoreRuntime.sInstance.isRuntimeReady()) {
                SwanAppLog.logToFile("SwanAppCoreRuntime", "checkAndRetry: runtimeReady is true, return.");
            } else if (SwanAppCoreRuntime.RuntimeRetryManager.sRetryLoadTime >= 1) {
                SwanAppLog.logToFile("SwanAppCoreRuntime", "checkAndRetry: over max retry count, return.");
            } else {
                // The handler is created once and reused. If it is already monitoring, no new
                // timeout is scheduled, so a repeat call does not restart the watch.
                boolean z = SwanAppCoreRuntime.RuntimeRetryManager.mRetryHandler != null && SwanAppCoreRuntime.RuntimeRetryManager.mRetryHandler.isMonitoring();
                if (!z) {
                    if (SwanAppCoreRuntime.RuntimeRetryManager.mRetryHandler == null) {
                        SwanAppCoreRuntime.RuntimeRetryManager.mRetryHandler = new SwanAppCoreRuntime.RetryHandler(Swan.get().getMainLooper());
                    }
                    SwanAppCoreRuntime.RuntimeRetryManager.mRetryHandler.scheduleRetryMonitor(SwanAppCoreRuntime.PreloadSwitcher.getRetryProcessTimeout());
                }
                SwanAppLog.logToFile("SwanAppCoreRuntime", "start retry runtime.");
                // The monitor is scheduled before releaseAndRetry is called, so the timeout is
                // already running when the retry begins.
                SwanAppCoreRuntime.releaseAndRetry();
                // The report is sent only after releaseAndRetry returns, using the same feature
                // and error values as the timeout report.
                SwanAppCoreRuntime.RuntimeRetryManager.reportRetryError(new ErrCode().feature(5).error(49).detail("start retry"));
            }
        }
    }
}
