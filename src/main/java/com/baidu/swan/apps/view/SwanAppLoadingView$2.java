/*
 * Moves the loading view's right-hand menu below a camera notch. When the menu overlaps the cutout
 * and the activity is in portrait, its top margin is set to its current top plus the notch height.
 */
package com.baidu.swan.apps.view;

import android.widget.RelativeLayout;

import com.baidu.swan.apps.util.SwanAppRomUtils;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$2
implements Runnable {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$2(SwanAppLoadingView swanAppLoadingView) {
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
        // The notch height is read before the check, even when no adjustment follows.
        int n = SwanAppRomUtils.getNotchHeight(this$0.swanAppActivity);
        // Landscape is skipped, which leaves the margin unchanged.
        if (SwanAppRomUtils.isViewCoveredByCamera(this$0.swanAppActivity, this$0.mRightMenu) && !this$0.swanAppActivity.isLandScape()) {
            // The cast requires the menu's parent to be a RelativeLayout; any other parent type
            // throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this$0.mRightMenu.getLayoutParams();
            // getTop is only meaningful once the menu has been laid out. Example: a top of 24 px
            // and a notch of 80 px give a top margin of 104 px.
            layoutParams.topMargin = this$0.mRightMenu.getTop() + n;
            this$0.mRightMenu.setLayoutParams(layoutParams);
        }
    }
}
}
