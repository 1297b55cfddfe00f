/*
 * Relays a view click to the DictItemFragment in f$0 by calling its
 * _lambda$onMoreClick$2$DictItemFragment with the clicked view.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class DictItemMoreClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictItemFragment f$0;

    public DictItemMoreClickListener(DictItemFragment dictItemFragment) {
        this.f$0 = dictItemFragment;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        // The fragment call runs when $ic is null or its invokeL returns null. Any non-null result
        // skips it for this click.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$onMoreClick$2$DictItemFragment(view);
        }
    }
}
