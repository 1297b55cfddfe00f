/*
 * Function1 that casts its argument to Bitmap and returns whatever the held FeedVideoActivity's
 * doShare$3 handler returns, unless the $ic hook supplies the result.
 */
package com.baidu.dict.activity;

import android.graphics.Bitmap;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

import kotlin.jvm.functions.Function1;

public final class _$$Lambda$FeedVideoActivity$9NERJFifrAen99ZfAB10QmE9qtA implements Function1 {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final FeedVideoActivity f$0;

    public _$$Lambda$FeedVideoActivity$9NERJFifrAen99ZfAB10QmE9qtA(FeedVideoActivity feedVideoActivity) {
        this.f$0 = feedVideoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, obj);
            // A non-null InterceptResult replaces the whole call: its objValue is returned and the
            // activity is never invoked.
            if (invokeL != null) {
                return invokeL.objValue;
            }
        }
        // The cast throws ClassCastException if invoke receives something that is neither a Bitmap
        // nor null.
        return this.f$0._lambda$doShare$3$FeedVideoActivity((Bitmap) obj);
    }
}
