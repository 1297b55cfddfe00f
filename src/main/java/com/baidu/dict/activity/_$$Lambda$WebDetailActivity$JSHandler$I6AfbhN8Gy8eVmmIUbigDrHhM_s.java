/*
 * Runnable that passes a captured string to the held JSHandler's handle$3 method each time it
 * runs, unless the $ic hook takes the run.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$JSHandler$I6AfbhN8Gy8eVmmIUbigDrHhM_s implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity.JSHandler f$0;
    public final String f$1;

    public _$$Lambda$WebDetailActivity$JSHandler$I6AfbhN8Gy8eVmmIUbigDrHhM_s(WebDetailActivity.JSHandler handler, String str) {
        this.f$0 = handler;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // A non-null invokeV result skips the call for that run.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$handle$3$WebDetailActivity$JSHandler(this.f$1);
        }
    }
}
