/*
 * Click listener with no captured state. It passes each click the static Interceptable hook does
 * not claim to the static BaseAACLayoutManager._lambda$setEmptyViewContent$0, along with the
 * clicked view.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$PMcLZC3wBFh2r6Lx2ckm0_3EMMQ implements View.OnClickListener {
    public static Interceptable $ic;
    /**
     * One shared instance is enough because no manager reference is captured. The private
     * constructor keeps this the only instance.
     */
    public static final _$$Lambda$BaseAACLayoutManager$PMcLZC3wBFh2r6Lx2ckm0_3EMMQ INSTANCE = new _$$Lambda$BaseAACLayoutManager$PMcLZC3wBFh2r6Lx2ckm0_3EMMQ();
    public transient FieldHolder $fh;

    private _$$Lambda$BaseAACLayoutManager$PMcLZC3wBFh2r6Lx2ckm0_3EMMQ() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            BaseAACLayoutManager._lambda$setEmptyViewContent$0(view);
        }
    }
}
