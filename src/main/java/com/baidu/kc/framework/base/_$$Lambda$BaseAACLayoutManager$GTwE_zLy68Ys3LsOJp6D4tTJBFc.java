/*
 * Click listener tied to the one BaseAACLayoutManager given to its constructor. Each click goes
 * first to the static Interceptable hook, and otherwise the clicked view is passed to that
 * manager's _lambda$setupDefaultView$4$BaseAACLayoutManager.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$GTwE_zLy68Ys3LsOJp6D4tTJBFc implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final BaseAACLayoutManager f$0;

    public _$$Lambda$BaseAACLayoutManager$GTwE_zLy68Ys3LsOJp6D4tTJBFc(BaseAACLayoutManager baseAACLayoutManager) {
        this.f$0 = baseAACLayoutManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // If invokeL returns a non-null result, the hook has taken the click and the manager is
        // not called. When no hook is set, the click is always forwarded.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$setupDefaultView$4$BaseAACLayoutManager(view);
        }
    }
}
