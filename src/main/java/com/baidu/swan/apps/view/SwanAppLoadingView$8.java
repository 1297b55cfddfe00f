/*
 * Click handler for cancelling the loading screen. It closes the open performance flow as a
 * cancel, sends the whole task to the background instead of finishing the activity, records where
 * the hide came from, and reports cancel statistics.
 */
package com.baidu.swan.apps.view;

import android.view.View;

import com.baidu.swan.apps.performance.HybridUbcFlow;
import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.util.SwanOnHideIdentify;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$8
implements View.OnClickListener {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$8(SwanAppLoadingView swanAppLoadingView) {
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
public void onClick(View view) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
        // The click is ignored when there is no activity or the activity is already finishing, so
        // a tap during teardown does nothing.
        if (this$0.swanAppActivity != null && !this$0.swanAppActivity.isFinishing()) {
            HybridUbcFlow hybridUbcFlow = SwanAppPerformanceUBC.recordPerformanceEnd();
            // recordPerformanceEnd may return no flow; the report is then skipped, but the task
            // still moves back.
            if (hybridUbcFlow != null) {
                // Exit type 3 and value "cancel" are attached before h5FlowDone, so they are part
                // of the finished flow.
                hybridUbcFlow.putExt("exitType", String.valueOf(3));
                hybridUbcFlow.putValue("value", "cancel");
                hybridUbcFlow.h5FlowDone();
            }
            // Passing true moves the task back whether or not this activity is its root.
            this$0.swanAppActivity.moveTaskToBack(true);
            SwanOnHideIdentify.getInstance().setHideFrom(2);
            this$0.doCancelStats();
        }
    }
}
}
