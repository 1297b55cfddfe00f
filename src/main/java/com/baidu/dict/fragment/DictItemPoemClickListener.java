/*
 * Binds a string to a click handler: each click calls f$0's
 * _lambda$getPoemItemView$1$DictItemFragment with the string captured at construction, followed by
 * the view.
 */
package com.baidu.dict.fragment;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class DictItemPoemClickListener implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final DictItemFragment f$0;
    public final String f$1;

    public DictItemPoemClickListener(DictItemFragment dictItemFragment, String str) {
        this.f$0 = dictItemFragment;
        // f$1 is fixed for the listener's lifetime, so every click on the view passes the same
        // value.
        this.f$1 = str;
    }

    @Override
    public final void onClick(View view) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            this.f$0._lambda$getPoemItemView$1$DictItemFragment(this.f$1, view);
        }
    }
}
