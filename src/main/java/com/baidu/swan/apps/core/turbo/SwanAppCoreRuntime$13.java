/*
 * Web page callback for the slave page: when the page finishes loading it logs the URL to file,
 * records na_pre_load_slave_ok in the preload session, sets mIsSlaveReady and asks the runtime to
 * notify prepare status if needed. It is the slave counterpart of the master callbacks in
 * SwanAppCoreRuntime$11 and SwanAppCoreRuntime$12, which set mIsMasterReady before the same notify
 * call.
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

public class SwanAppCoreRuntime$13 extends SwanAppWebPageCallback {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;

    public SwanAppCoreRuntime$13(SwanAppCoreRuntime runtime) {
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
            SwanAppLog.logToFile("SwanAppCoreRuntime", "prepareSlave finish. url: " + url);
            SwanAppPerformanceUBC.requireSession("preload").record(new UbcFlowEvent("na_pre_load_slave_ok"));
            // Unlike the master path, this write and the following notify are made without holding
            // mMasterLock.
            runtime.mIsSlaveReady = true;
            // Called after the flag is set, so the check runs with the slave already marked ready.
            runtime.notifyPrepareStatusIfNeeded();
        }
    }
}
