/*
 * Runnable that passes a captured string to the held JSHandler's handle$4 method when run.
 */
package com.baidu.dict.activity;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$JSHandler$h66H06zkeAtD7MC7rENR102Sl7Q implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity.JSHandler f$0;
    public final String f$1;

    public _$$Lambda$WebDetailActivity$JSHandler$h66H06zkeAtD7MC7rENR102Sl7Q(WebDetailActivity.JSHandler handler, String str) {
        this.f$0 = handler;
        this.f$1 = str;
    }

    @Override
    public final void run() {
        Interceptable interceptable = $ic;
        // The call happens only when no $ic hook is set or its invokeV returns null. Otherwise
        // this run does nothing more.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$handle$4$WebDetailActivity$JSHandler(this.f$1);
        }
    }
}
