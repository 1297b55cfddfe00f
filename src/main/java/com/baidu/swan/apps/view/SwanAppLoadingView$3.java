/*
 * Runnable that makes the outer loading view's progress view visible. It does nothing if that view
 * is null.
 */
package com.baidu.swan.apps.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$3
implements Runnable {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$3(SwanAppLoadingView swanAppLoadingView) {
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
    // A non-null result from an installed hook means it handled run, so the view is left
    // untouched.
    if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
        // mProgressView is read when run executes, not when the runnable was built, so a view
        // created in between is still shown.
        if (this$0.mProgressView == null) {
            return;
        }
        // 0 is View.VISIBLE.
        this$0.mProgressView.setVisibility(0);
    }
}
}
