/*
 * Implements PoemDetailFragment.OnBackClickListener by calling f$0's
 * _lambda$initView$0$PoemDetailFragment with no arguments when onBack fires.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailBackListener implements PoemDetailFragment.OnBackClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;

    public PoemDetailBackListener(PoemDetailFragment poemDetailFragment) {
        this.f$0 = poemDetailFragment;
    }

    @Override
    public final void onBack() {
        Interceptable interceptable = $ic;
        // invokeV carries only the listener itself, since onBack has no parameters. A non-null
        // return from it suppresses the fragment call.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initView$0$PoemDetailFragment();
        }
    }
}
