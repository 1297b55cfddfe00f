/*
 * Throttles loading-progress redraws driven by a ValueAnimator. Each frame's animated Float is
 * compared with the last applied progress on the outer view, and updateProgress runs only when
 * progress has moved far enough or is near the end.
 */
package com.baidu.swan.apps.view;

import android.animation.ValueAnimator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class SwanAppLoadingView$11
implements ValueAnimator.AnimatorUpdateListener {
public static Interceptable $ic;
public transient FieldHolder $fh;
public SwanAppLoadingView this$0;

public SwanAppLoadingView$11(SwanAppLoadingView swanAppLoadingView) {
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
public void onAnimationUpdate(ValueAnimator valueAnimator) {
    Interceptable interceptable = $ic;
    if (interceptable == null || interceptable.invokeL(1048576, this, valueAnimator) == null) {
        // The cast assumes the animator produces Float values, as ValueAnimator.ofFloat does; any
        // other value type throws ClassCastException.
        float f = (Float) valueAnimator.getAnimatedValue();
        // The gap is measured from the last applied value, not the last frame. Example: with 0.30
        // applied, a frame of 0.33 is skipped (gap 0.03) and a frame of 0.36 is applied. Above 0.9
        // every frame is applied.
        if (f > 0.9F || f - this$0.mAnimationProgress > 0.05) {
            this$0.mAnimationProgress = f;
            this$0.updateProgress();
        }
    }
}
}
