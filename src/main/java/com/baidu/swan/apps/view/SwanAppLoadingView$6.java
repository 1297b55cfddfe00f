/*
 * Kotlin Function0 callback that asks the outer loading view to show its game tips.
 */
package com.baidu.swan.apps.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SwanAppLoadingView$6
implements Function0<Unit> {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$6(SwanAppLoadingView swanAppLoadingView) {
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
public Unit invoke() {
    // With the hook installed, a non-null result is returned as the Unit value and showGameTips is
    // not called.
    Interceptable interceptable = $ic;
    if (interceptable != null) {
        InterceptResult result = interceptable.invokeV(1048577, this);
        if (result != null) {
            return (Unit) result.objValue;
        }
    }
    // This is the only work on the normal path; it runs on whatever thread invokes the function.
    this$0.showGameTips();
    // The normal path yields null as the Unit result.
    return null;
}
}
