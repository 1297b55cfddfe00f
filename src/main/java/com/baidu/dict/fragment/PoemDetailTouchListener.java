/*
 * Routes touch events on a view to f$0's _lambda$initView$3$PoemDetailFragment and returns its
 * boolean. The touch listener contract reads that value as whether the event was consumed.
 */
package com.baidu.dict.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class PoemDetailTouchListener implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final PoemDetailFragment f$0;

    public PoemDetailTouchListener(PoemDetailFragment poemDetailFragment) {
        this.f$0 = poemDetailFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, view, motionEvent);
            // A non-null InterceptResult from $ic ends the call with its booleanValue. The
            // fragment is then not asked, and that value alone decides whether the event counts as
            // consumed.
            if (invokeLL != null) {
                return invokeLL.booleanValue;
            }
        }
        return this.f$0._lambda$initView$3$PoemDetailFragment(view, motionEvent);
    }
}
