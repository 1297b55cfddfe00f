/*
 * Runnable bound to one NewSearchActivity that runs the activity's setEditFocusAble$13 step each
 * time it is executed.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$6vr_kZddbtH2LgphKWjvD88O6_U implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$6vr_kZddbtH2LgphKWjvD88O6_U(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // The step is skipped only when $ic is set and its invokeV returns non-null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$setEditFocusAble$13$NewSearchActivity();
        }
    }
}
