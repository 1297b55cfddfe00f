/*
 * Runnable bound to one NewSearchActivity that runs the activity's initData$12 step when executed,
 * unless the $ic hook takes the run.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$to5bRPMBd_BfeBf7EOaO_UEdat0 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$to5bRPMBd_BfeBf7EOaO_UEdat0(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // Each run reads $ic anew, so a hook installed later also affects runs that were already
        // queued.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initData$12$NewSearchActivity();
        }
    }
}
