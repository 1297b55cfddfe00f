/*
 * Click listener that passes the clicked view to the held WebDetailActivity's checkNetworkState$1
 * handler.
 */
package com.baidu.dict.activity;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$WebDetailActivity$q0E_2YIWdIc2d5B_jv2G41YzaNk implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final WebDetailActivity f$0;

    public _$$Lambda$WebDetailActivity$q0E_2YIWdIc2d5B_jv2G41YzaNk(WebDetailActivity webDetailActivity) {
        this.f$0 = webDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The view is forwarded unchanged, and only when $ic is null or its invokeL returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$checkNetworkState$1$WebDetailActivity(view);
        }
    }
}
