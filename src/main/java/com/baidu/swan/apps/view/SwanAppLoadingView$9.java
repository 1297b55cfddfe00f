/*
 * Runnable that ends the first loading animation. It marks "first_anim_end" in the performance
 * session and the stability trace, starts the load-finish animator with the type captured at
 * construction, and clears the loading view's showing flag.
 */
package com.baidu.swan.apps.view;

import com.baidu.swan.apps.performance.SwanAppPerformanceUBC;
import com.baidu.swan.apps.performance.UbcFlowEvent;
import com.baidu.swan.apps.stable.SwanAppStabilityTracer;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$9
implements Runnable {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;
public int val$type;

public SwanAppLoadingView$9(SwanAppLoadingView swanAppLoadingView, int type) {
    Interceptable interceptable = $ic;
    if (interceptable != null) {
        InitContext context = TitanRuntime.newInitContext();
        Object[] args = new Object[2];
        context.initArgs = args;
        args[0] = swanAppLoadingView;
        args[1] = type;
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
    val$type = type;
}

@Override
public void run() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        // Locks on the SwanAppLoadingView class, so this block is serialised with any other code
        // synchronized on that class, across all instances.
        synchronized (SwanAppLoadingView.class) {
            SwanAppPerformanceUBC.requireSession().record(new UbcFlowEvent("first_anim_end"));
            SwanAppStabilityTracer.getInstance().recordTrace("first_anim_end");
            // With no animator, the events are still recorded and the flag is still cleared.
            if (this$0.mSwanAppLoadingAnimator != null) {
                this$0.mSwanAppLoadingAnimator.startLoadFinishAnimator(this$0.swanAppActivity, this.val$type);
            }
            // The flag is cleared inside the lock after the animator starts, so code that checks
            // mFlagShowing under the same lock sees false only once the finish animation has been
            // launched.
            this$0.mFlagShowing = false;
        }
    }
}
}
