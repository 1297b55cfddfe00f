/*
 * Runnable bound to one GuideActivity that runs the activity's onPageSelected$0 step when
 * executed.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$GuideActivity$9pQg6cJbZrK8F5bUXKNcFIPeECc implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final GuideActivity f$0;

    public _$$Lambda$GuideActivity$9pQg6cJbZrK8F5bUXKNcFIPeECc(GuideActivity guideActivity) {
        this.f$0 = guideActivity;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // The hook is checked before the call on every run, so a non-null invokeV result cancels
        // only that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$onPageSelected$0$GuideActivity();
        }
    }
}
