/*
 * Judges the state of the runtime retry. A ready runtime logs success and nothing else. If it is
 * not ready and sRetryLoadTime has reached 1, it logs master and slave readiness and reports a
 * "retry timeout" error. In the foreground it also shows the launch error for the current app id,
 * records a failed launch and flushes the log system. Last, it tries to finish and remove the swan
 * activity's task. When not ready with a count below 1, it does nothing.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.launch.error.LaunchError;
import com.baidu.swan.apps.lifecycle.SwanAppLifecycle;
import com.baidu.swan.apps.runtime.Swan;
import com.baidu.swan.apps.statistic.SwanAppLaunchUbc;
import com.baidu.swan.apps.trace.ErrCode;
import com.baidu.swan.apps.util.SwanAppActivityUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SwanAppCoreRuntime$RuntimeRetryManager$2 implements Runnable {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;

    public SwanAppCoreRuntime$RuntimeRetryManager$2() {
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
            // The result is taken once, so readiness cannot change between this check and the
            // branches below.
            boolean isRuntimeReady = SwanAppCoreRuntime.sInstance.isRuntimeReady();
            if (isRuntimeReady) {
                SwanAppLog.logToFile("SwanAppCoreRuntime", "Retry: successfully.");
            } else if (SwanAppCoreRuntime.RuntimeRetryManager.sRetryLoadTime >= 1) {
                // Logging both flags shows which of master and slave was still not ready when the
                // retry was judged to have timed out.
                SwanAppLog.logToFile("SwanAppCoreRuntime", "isMasterReady:" + SwanAppCoreRuntime.sInstance.isMasterReady() + ",isSlaveReady:" + SwanAppCoreRuntime.sInstance.isSlaveReady());
                ErrCode detail = new ErrCode().feature(5).error(49).detail("retry timeout");
                SwanAppCoreRuntime.RuntimeRetryManager.reportRetryError(detail);
                // Only a foreground app shows the error, records the failed launch and flushes
                // logs. A background app skips straight to finishing its task.
                if (SwanAppLifecycle.get().isForeground()) {
                    LaunchError.handleLaunchError(SwanAppCoreRuntime.getContext(), detail, 0, Swan.get().getAppId());
                    SwanAppLaunchUbc.onLaunchFailed(Swan.get().getApp().getInfo(), 0, detail);
                    SwanAppRuntime.getSwanAppLogSystem().flush(false);
                }
                // This runs in both foreground and background, so a failed retry always ends with
                // an attempt to close the activity's task.
                SwanAppActivityUtils.tryFinishAndRemoveTask(Swan.get().getSwanActivity());
            }
        }
    }
}
