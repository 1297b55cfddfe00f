/*
 * Web page callback for the master page: when the page finishes loading it logs the URL to file
 * and records na_pre_load_master_ok in the preload session. Then, under mMasterLock, it marks the
 * master ready, dispatches pending events and asks the runtime to notify prepare status. It does
 * the same work as SwanAppCoreRuntime$11, reached through page loading instead of a preload
 * callback.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.console.SwanAppLog;
import com.baidu.swan.apps.core.SwanAppWebPageCallback;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$12 extends SwanAppWebPageCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$12(SwanAppCoreRuntime runtime) {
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

    @Override // com.baidu.swan.apps.core.SwanAppWebPageCallback
    public void onPageFinished(String url) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, url) == null) {
            SwanAppLog.logToFile("SwanAppCoreRuntime", "prepareMaster finish. url: " + url);
            SwanAppPerformanceUBC.requireSession("preload").record(new UbcFlowEvent("na_pre_load_master_ok"));
            // The flag is set before dispatch and notify, all inside the lock, in the same order
            // as SwanAppCoreRuntime$11, so either path leaves the runtime in the same state.
            synchronized (runtime.mMasterLock) {
                runtime.mIsMasterReady = true;
                runtime.dispatchPendingEvents();
                runtime.notifyPrepareStatusIfNeeded();
            }
        }
    }
}
