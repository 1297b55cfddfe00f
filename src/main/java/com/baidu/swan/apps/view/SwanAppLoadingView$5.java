/*
 * Shifts the right-hand menu of the outer loading view down past a camera notch. This happens only
 * when the camera cutout covers the menu and the activity is not in landscape.
 */
package com.baidu.swan.apps.view;

import android.widget.RelativeLayout;

import com.baidu.swan.apps.util.SwanAppRomUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$5
implements Runnable {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$5(SwanAppLoadingView swanAppLoadingView) {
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
public void run() {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        // The height is fetched first and is unused when the condition below fails.
        int n = SwanAppRomUtils.getNotchHeight(this$0.swanAppActivity);
        // Both conditions must hold; in landscape, or with no overlap, the layout is not touched.
        if (SwanAppRomUtils.isViewCoveredByCamera(this$0.swanAppActivity, this$0.mRightMenu) && !this$0.swanAppActivity.isLandScape()) {
            // This needs the menu to sit in a RelativeLayout; any other parent makes the cast
            // throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this$0.mRightMenu.getLayoutParams();
            // The new margin is the menu's laid-out top plus the notch. For example, a top of 30
            // px and a notch of 90 px give 120 px.
            layoutParams.topMargin = this$0.mRightMenu.getTop() + n;
            this$0.mRightMenu.setLayoutParams(layoutParams);
        }
    }
}
}
