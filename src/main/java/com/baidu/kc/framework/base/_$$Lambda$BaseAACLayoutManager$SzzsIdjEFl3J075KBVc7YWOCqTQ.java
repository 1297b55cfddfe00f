/*
 * Click listener with no captured state. The clicked view goes to the static
 * BaseAACLayoutManager._lambda$setupDefaultView$3 unless the static Interceptable hook returns a
 * non-null result from invokeL.
 */
package com.baidu.kc.framework.base;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$BaseAACLayoutManager$SzzsIdjEFl3J075KBVc7YWOCqTQ implements View.OnClickListener {
    public static Interceptable $ic;
    public static final _$$Lambda$BaseAACLayoutManager$SzzsIdjEFl3J075KBVc7YWOCqTQ INSTANCE = new _$$Lambda$BaseAACLayoutManager$SzzsIdjEFl3J075KBVc7YWOCqTQ();
    public transient FieldHolder $fh;

    private _$$Lambda$BaseAACLayoutManager$SzzsIdjEFl3J075KBVc7YWOCqTQ() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The hook is read into a local variable once, so a change to the static field during this
        // call does not affect this click.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            BaseAACLayoutManager._lambda$setupDefaultView$3(view);
        }
    }
}
