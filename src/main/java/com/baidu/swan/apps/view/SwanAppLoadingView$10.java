/*
 * Reacts to a network-quality check made while a package download is slow to report progress. Each
 * result is logged, reported under the "pms_downloadPkg" key with a quality label, and turned into
 * a toast. Offline and bad networks both show the poor-network tip, while good or unrecognised
 * results show the wait-and-retry tip.
 */
package com.baidu.swan.apps.view;

import com.baidu.swan.apps.R;
import com.baidu.swan.apps.core.launchtips.LaunchTipsToastHelper;
import com.baidu.swan.apps.core.launchtips.LaunchTipsUBCHelper;
import com.baidu.swan.apps.core.launchtips.SwanAppLaunchTips;
import com.baidu.swan.apps.network.SwanAppNetworkUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$10
implements SwanAppNetworkUtils.NetworkQualityCallback {
public static Interceptable $ic;
public transient FieldHolder $fh;
/**
 * Outer loading view captured at construction.
 */
public SwanAppLoadingView this$0;

public SwanAppLoadingView$10(SwanAppLoadingView swanAppLoadingView) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
        InitContext context = TitanRuntime.newInitContext();
        (context.initArgs = new Object[1])[0] = swanAppLoadingView;
        interceptable.invokeUnInit(65536, context);
        int flag = context.flag;
        if ((flag & 1) != 0) {
            int i = flag & 2;
            context.thisArg = this;
            interceptable.invokeInitBody(65536, context);
            return;
        }
    }
    this$0 = swanAppLoadingView;
}

@Override
public void onResult(int n) {
    Interceptable interceptable = $ic;
    // An installed hook may claim the call by returning non-null, and then no log, report or toast
    // happens.
    if (interceptable == null || interceptable.invokeI(1048576, this, n) == null) {
        // network quality: 1 good, 2 bad, 3 offline
        switch (n) {
            // Any value other than 1, 2 or 3, including 0 or a negative number, lands here and is
            // reported as "unknown" with the wait-and-retry tip.
            default: {
                SwanAppLaunchTips.log("\u5305\u4e0b\u8f7d\u8fdb\u5ea6\u66f4\u65b0\u95f4\u9694\u8d852\u79d2; \u7f51\u7edc\uff1a\u672a\u77e5");
                LaunchTipsUBCHelper.report("pms_downloadPkg", "unknown");
                LaunchTipsToastHelper.showToast(R.string.swanapp_tip_waiting_and_retry);
                break;
            }
            // Offline here and bad in case 2 share the poor-network toast string but report
            // distinct labels, so analytics can still tell them apart.
            case 3: {
                SwanAppLaunchTips.log("\u5305\u4e0b\u8f7d\u8fdb\u5ea6\u66f4\u65b0\u95f4\u9694\u8d852\u79d2; \u7f51\u7edc\uff1a\u79bb\u7ebf");
                LaunchTipsUBCHelper.report("pms_downloadPkg", "offline");
                LaunchTipsToastHelper.showToast(R.string.swanapp_tip_get_pkg_poor_net);
                break;
            }
            case 2: {
                SwanAppLaunchTips.log("\u5305\u4e0b\u8f7d\u8fdb\u5ea6\u66f4\u65b0\u95f4\u9694\u8d852\u79d2; \u7f51\u7edc\uff1a\u5f31\u7f51");
                LaunchTipsUBCHelper.report("pms_downloadPkg", "bad");
                LaunchTipsToastHelper.showToast(R.string.swanapp_tip_get_pkg_poor_net);
                break;
            }
            // This is the last case, so the missing break falls through to nothing; a case added
            // below it would also be reached.
            case 1: {
                SwanAppLaunchTips.log("\u5305\u4e0b\u8f7d\u8fdb\u5ea6\u66f4\u65b0\u95f4\u9694\u8d852\u79d2; \u7f51\u7edc\uff1a\u6b63\u5e38");
                LaunchTipsUBCHelper.report("pms_downloadPkg", "good");
                LaunchTipsToastHelper.showToast(R.string.swanapp_tip_waiting_and_retry);
            }
        }
    }
}
}
