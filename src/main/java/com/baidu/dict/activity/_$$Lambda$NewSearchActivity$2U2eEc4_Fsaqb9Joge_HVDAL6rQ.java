/*
 * Touch listener that returns the held NewSearchActivity's initView$3 decision on whether the
 * touch event was consumed, with the $ic hook allowed to decide first.
 */
package com.baidu.dict.activity;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$2U2eEc4_Fsaqb9Joge_HVDAL6rQ implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$2U2eEc4_Fsaqb9Joge_HVDAL6rQ(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, view, motionEvent);
            // A non-null result supplies booleanValue directly. Returning true there tells the
            // view the touch was consumed without the activity seeing it.
            if (invokeLL != null) {
                return invokeLL.booleanValue;
            }
        }
        // The boolean returned here is the consumed flag reported to the touched view.
        return this.f$0._lambda$initView$3$NewSearchActivity(view, motionEvent);
    }
}
