/*
 * Base type for spans that react to a finger lifting over them: TouchableMovementMethod selects
 * the span's text on touch down and calls onActionUp on touch up.
 */
package com.baidu.dict.utils;

import android.text.style.UpdateAppearance;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * A subclass of this class handles touch events on the text span.
 * It is intended to be used together with TouchableMovementMethod.
 */
public abstract class TouchableSpan implements UpdateAppearance {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public TouchableSpan() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    /**
     * Called with the TextView and the ACTION_UP event whose point lies within this span;
     * implementations decide what the tap does and may read the event's coordinates.
     */
    public abstract void onActionUp(View view, MotionEvent event);

}
