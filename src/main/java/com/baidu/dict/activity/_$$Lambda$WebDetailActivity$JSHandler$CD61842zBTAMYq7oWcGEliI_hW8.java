/*
 * Runnable that passes a string captured at construction to the static JSHandler handle$2 method
 * when run.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$JSHandler$CD61842zBTAMYq7oWcGEliI_hW8 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final String f$0;

    public _$$Lambda$WebDetailActivity$JSHandler$CD61842zBTAMYq7oWcGEliI_hW8(String str) {
        this.f$0 = str;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // No JSHandler instance is held, so the captured string is the only input the static
        // method gets from here.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            WebDetailActivity.JSHandler._lambda$handle$2(this.f$0);
        }
    }
}
