/*
 * Decides whether the app's launch event can be dispatched to the captured runtime's master and
 * slave. When it cannot, it records a numeric state through AppReadyHelper. With no slave manager
 * it stops at state 11. When the on-app-launch switch is off, it resolves the first page URL and
 * accepts only the page type "main": state 12 marks a missing type and 13 any other type. A null
 * config ends in state 15. Otherwise the master comes from the prefetch provider or the runtime's
 * own master manager.
 */
package com.baidu.swan.apps.core.turbo;

import com.baidu.swan.apps.core.master.isolation.BasePreloadMasterManager;
import com.baidu.swan.apps.core.prehandle.AppLaunchMessenger;
import com.baidu.swan.apps.core.prehandle.LaunchEventController;
import com.baidu.swan.apps.lifecycle.SwanAppController;
import com.baidu.swan.apps.runtime.SwanApp;
import com.baidu.swan.apps.runtime.config.SwanAppConfigData;
import com.baidu.swan.apps.scheme.actions.route.FirstPageAction;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppCoreRuntime$6 implements Runnable {
    public static Interceptable $ic = null;
    public transient FieldHolder $fh;
    public SwanAppCoreRuntime runtime;
    public SwanApp val$swanApp;

    public SwanAppCoreRuntime$6(SwanAppCoreRuntime swanAppCoreRuntime, SwanApp swanApp) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            Object[] objArr = {swanAppCoreRuntime, swanApp};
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
        this.val$swanApp = swanApp;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The slave check runs first, so a run without a slave records only 11 and never reads
            // the config.
            if (this.runtime.mSlaveManager == null) {
                AppReadyHelper.updateAppReadyState(11);
                return;
            }
            // z starts true, so with the launch switch on the page-type check is skipped and
            // dispatch depends only on a non-null config.
            boolean z = true;
            if (!AppLaunchMessenger.LaunchSwitcher.isOnAppLaunchEnable()) {
                String firstPageUrl = FirstPageAction.getFirstPageUrl(SwanAppController.getInstance(), this.val$swanApp.getLaunchInfo(), this.val$swanApp.getConfig());
                SwanAppConfigData config = this.val$swanApp.getConfig();
                String pageType = config != null ? config.getPageType(firstPageUrl) : null;
                z = "main".equals(pageType);
                // i stays 0 for a "main" page, so nothing is recorded here. For example, a null
                // type gives 12 and a type of "main" gives 0. Any other non-null type leaves z
                // false and gives 13.
                int i = 0;
                if (pageType == null) {
                    i = 12;
                } else if (!z) {
                    i = 13;
                }
                if (i != 0) {
                    AppReadyHelper.updateAppReadyState(i);
                }
            }
            // When sIsPrefetchOn is set, the master is the result of getMaster on what the
            // provider returns from startApp for this app's getPmsAppInfo, cast to
            // BasePreloadMasterManager. Otherwise mMasterManager is passed as is.
            if (z && this.val$swanApp.getConfig() != null) {
                LaunchEventController.getInstance().dispatchLaunchEvent(SwanAppCoreRuntime.sIsPrefetchOn ? ((BasePreloadMasterManager) this.runtime.mMasterProvider.startApp(this.val$swanApp.getInfo().getPmsAppInfo())).getMaster() : this.runtime.mMasterManager, this.runtime.mSlaveManager, this.val$swanApp.getLaunchInfo(), this.val$swanApp.getConfig(), null, true);
            } else if (this.val$swanApp.getConfig() == null) {
                AppReadyHelper.updateAppReadyState(15);
            }
        }
    }
}
