/*
 * Runnable that finishes startup from a preloaded slave runtime. It does nothing if that slave has
 * already been released. Otherwise it records na_pre_load_ok in the startup performance session
 * and in the stability tracer, and merges the preload and startup sessions. It then launches the
 * first page on the slave with the launch and load info from the enclosing SwanAppCoreRuntime$5,
 * and records that launch info for startup.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.stable.SwanAppStabilityTracer;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$5$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime$5 this$1;
    /**
     * The slave runtime the first page is launched on; its mIsReleased flag gates all of run.
     */
    public SwanAppCoreRuntime val$slave;

    public SwanAppCoreRuntime$5$1(SwanAppCoreRuntime$5 swanAppCoreRuntime$5, SwanAppCoreRuntime swanAppCoreRuntime) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime$5, swanAppCoreRuntime};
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
        this.this$1 = swanAppCoreRuntime$5;
        this.val$slave = swanAppCoreRuntime;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The release check happens when the runnable executes, not when it is created, so a
            // slave released in between launches no page and emits no startup events.
            if (this.val$slave.mIsReleased) {
                return;
            }
            SwanAppPerformanceUBC.requireSession("startup").record(new UbcFlowEvent("na_pre_load_ok"));
            SwanAppStabilityTracer.getInstance().recordTrace("na_pre_load_ok");
            // Runs after na_pre_load_ok has been recorded in the startup session, so that event is
            // there before the two sessions are merged.
            SwanAppPerformanceUBC.mergeSession("preload", "startup");
            // launchFirstPage is called on this$1.runtime, with the launch and load info held by
            // this$1.
            this.this$1.runtime.launchFirstPage(this.val$slave, this.this$1.launchInfo, this.this$1.loadInfo);
            // Uses the same launchInfo that was just passed to launchFirstPage, and is called only
            // after the launch call returns.
            SwanAppPerformanceUBC.recordFromLaunchInfoForStartup(this.this$1.launchInfo, false);
        }
    }
}
