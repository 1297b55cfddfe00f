/*
 * Forwards ScrollListenerView scroll changes to f$0's _lambda$initView$2$PoemDetailFragment,
 * keeping all four int arguments in the order they were received.
 */
package com.baidu.dict.fragment;

import com.baidu.dict.widget.ScrollListenerView;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailScrollListener implements ScrollListenerView.OnScrollChanged {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;

    public PoemDetailScrollListener(PoemDetailFragment poemDetailFragment) {
        this.f$0 = poemDetailFragment;
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
        Interceptable interceptable = $ic;
        // The four ints go to invokeIIII and then to the fragment in the same order. The fragment
        // therefore sees exactly what ScrollListenerView supplied, unless a non-null result stops
        // the call.
        if (interceptable == null || interceptable.invokeIIII(1048576, this, i, i2, i3, i4) == null) {
            this.f$0._lambda$initView$2$PoemDetailFragment(i, i2, i3, i4);
        }
    }
}
