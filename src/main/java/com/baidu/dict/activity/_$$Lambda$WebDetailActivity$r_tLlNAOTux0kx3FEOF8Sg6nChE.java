/*
 * Long-click listener that returns whether the held WebDetailActivity's initLongClickListener$2
 * handler consumed the long press, with the $ic hook able to answer first.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$r_tLlNAOTux0kx3FEOF8Sg6nChE implements View.OnLongClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity f$0;

    public _$$Lambda$WebDetailActivity$r_tLlNAOTux0kx3FEOF8Sg6nChE(WebDetailActivity webDetailActivity) {
        this.f$0 = webDetailActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, view);
            // A non-null result's booleanValue is returned as the answer, and the activity handler
            // is not called.
            if (invokeL != null) {
                return invokeL.booleanValue;
            }
        }
        // Returning true marks the long click as consumed for the view.
        return this.f$0._lambda$initLongClickListener$2$WebDetailActivity(view);
    }
}
