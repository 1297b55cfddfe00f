/*
 * Stateless click listener that routes the clicked view to the static
 * BaseAACLayoutManager._lambda$setupDefaultView$2, unless the static Interceptable hook's invokeL
 * returns non-null for this call.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$ouydAfPXXhBBJ1qPJNeCud7xDk0 implements View.OnClickListener {
    public static Interceptable $ic;
    public static final _$$Lambda$BaseAACLayoutManager$ouydAfPXXhBBJ1qPJNeCud7xDk0 INSTANCE = new _$$Lambda$BaseAACLayoutManager$ouydAfPXXhBBJ1qPJNeCud7xDk0();
    public transient FieldHolder $fh;

    private _$$Lambda$BaseAACLayoutManager$ouydAfPXXhBBJ1qPJNeCud7xDk0() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // Any exception thrown by the target propagates out of onClick to whatever dispatched
            // the click.
            BaseAACLayoutManager._lambda$setupDefaultView$2(view);
        }
    }
}
