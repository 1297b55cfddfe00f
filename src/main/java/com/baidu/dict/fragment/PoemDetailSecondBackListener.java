/*
 * A second OnBackClickListener for PoemDetailFragment. Unlike PoemDetailBackListener, it calls
 * _lambda$initView$1$PoemDetailFragment on f$0.
 */
package com.baidu.dict.fragment;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailSecondBackListener implements PoemDetailFragment.OnBackClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;

    public PoemDetailSecondBackListener(PoemDetailFragment poemDetailFragment) {
        this.f$0 = poemDetailFragment;
    }

    @Override
    public final void onBack() {
        Interceptable interceptable = $ic;
        // The fragment method is reached only when $ic is null or its invokeV call returns null.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.f$0._lambda$initView$1$PoemDetailFragment();
        }
    }
}
