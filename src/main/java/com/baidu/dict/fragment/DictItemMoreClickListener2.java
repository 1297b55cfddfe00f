/*
 * Relays a view click to f$0's _lambda$onMoreClick$3$DictItemFragment. It differs from
 * DictItemMoreClickListener only in that target method.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class DictItemMoreClickListener2 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictItemFragment f$0;

    public DictItemMoreClickListener2(DictItemFragment dictItemFragment) {
        this.f$0 = dictItemFragment;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // If $ic is set and invokeL gives back a non-null result, the fragment method is not
        // called for this click.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$onMoreClick$3$DictItemFragment(view);
        }
    }
}
