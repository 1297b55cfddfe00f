/*
 * Runnable bound to one NewSearchActivity that runs the activity's _lambda$null$0 step each time
 * it executes.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$QRzwbdLeOYBvlqaVe2hg0Ctkf2s implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$QRzwbdLeOYBvlqaVe2hg0Ctkf2s(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null invokeV result from an installed $ic hook cancels that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$null$0$NewSearchActivity();
        }
    }
}
