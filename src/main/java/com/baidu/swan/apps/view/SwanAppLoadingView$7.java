/*
 * Attach-state listener that shows the outer view's game tips each time the watched view is
 * attached to a window. On detach it does nothing beyond offering the call to the hook.
 */
package com.baidu.swan.apps.view;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$7
implements View.OnAttachStateChangeListener {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$7(SwanAppLoadingView swanAppLoadingView) {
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
public void onViewAttachedToWindow(View view) {
    Interceptable interceptable = $ic;
    // A non-null result from an installed hook means it handled the attach, so no tips are shown.
    if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
        // This runs on every attach, so a view that is detached and re-attached triggers
        // showGameTips again.
        this$0.showGameTips();
    }
}

@Override
public void onViewDetachedFromWindow(View view) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048577, this, view) == null) {
        return;
    }
}
}
