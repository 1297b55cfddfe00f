/*
 * Preload callback for the master: when the master reports ready, it records na_pre_load_master_ok
 * in the preload performance session. Then, holding the runtime's mMasterLock, it marks the master
 * ready, dispatches the runtime's pending events and asks the runtime to notify prepare status if
 * needed. SwanAppCoreRuntime$12 does the same work when the master web page finishes loading.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.core.master.isolation.PreloadCallback;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$11 implements PreloadCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$11(SwanAppCoreRuntime runtime) {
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

    @Override // com.baidu.swan.apps.core.master.isolation.PreloadCallback
    public void onReady() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SwanAppPerformanceUBC.requireSession("preload").record(new UbcFlowEvent("na_pre_load_master_ok"));
            // The three steps run as one block under mMasterLock, and the ready flag is set first,
            // so both dispatchPendingEvents and notifyPrepareStatusIfNeeded run with the master
            // already marked ready.
            synchronized (runtime.mMasterLock) {
                runtime.mIsMasterReady = true;
                runtime.dispatchPendingEvents();
                runtime.notifyPrepareStatusIfNeeded();
            }
        }
    }
}
