/*
 * Shared, stateless click listener that passes each click to the static
 * BaseAACLayoutManager._lambda$setupDefaultView$5. A non-null invokeL result from the static
 * Interceptable hook skips that call.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$bzPmr1RDr8NacJqGg2md6IV0QeI implements View.OnClickListener {
    public static Interceptable $ic;
    /**
     * Created once when the class loads and reused wherever this listener is set, because nothing
     * in it depends on a particular manager.
     */
    public static final _$$Lambda$BaseAACLayoutManager$bzPmr1RDr8NacJqGg2md6IV0QeI INSTANCE = new _$$Lambda$BaseAACLayoutManager$bzPmr1RDr8NacJqGg2md6IV0QeI();
    public transient FieldHolder $fh;

    private _$$Lambda$BaseAACLayoutManager$bzPmr1RDr8NacJqGg2md6IV0QeI() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            BaseAACLayoutManager._lambda$setupDefaultView$5(view);
        }
    }
}
