/*
 * Touch listener that returns the consumed flag from the held NewSearchActivity's initView$4
 * handler, with the $ic hook allowed to answer first.
 */
package com.baidu.dict.activity;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;

public final class _$$Lambda$NewSearchActivity$X2YxyAmJOuna6HWwstotoBUscas implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final NewSearchActivity f$0;

    public _$$Lambda$NewSearchActivity$X2YxyAmJOuna6HWwstotoBUscas(NewSearchActivity newSearchActivity) {
        this.f$0 = newSearchActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, view, motionEvent);
            if (invokeLL != null) {
                // When the hook answers, its booleanValue is what the touched view receives. True
                // consumes the event, and false lets the view's normal touch handling continue.
                return invokeLL.booleanValue;
            }
        }
        // Reached only when there is no hook or the hook returns null.
        return this.f$0._lambda$initView$4$NewSearchActivity(view, motionEvent);
    }
}
