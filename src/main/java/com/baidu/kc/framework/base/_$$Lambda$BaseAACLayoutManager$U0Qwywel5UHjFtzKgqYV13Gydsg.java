/*
 * Click listener bound to the BaseAACLayoutManager given at construction. Clicks that the static
 * Interceptable hook does not claim reach that manager's
 * _lambda$setupDefaultView$1$BaseAACLayoutManager with the clicked view.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$U0Qwywel5UHjFtzKgqYV13Gydsg implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseAACLayoutManager f$0;

    /**
     * The target is fixed here in a final field, so each manager needs its own listener. A null
     * argument is accepted here and only fails with NullPointerException when a click is
     * forwarded.
     */
    public _$$Lambda$BaseAACLayoutManager$U0Qwywel5UHjFtzKgqYV13Gydsg(BaseAACLayoutManager baseAACLayoutManager) {
        this.f$0 = baseAACLayoutManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$setupDefaultView$1$BaseAACLayoutManager(view);
        }
    }
}
