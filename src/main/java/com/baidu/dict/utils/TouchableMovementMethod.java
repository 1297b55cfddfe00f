/*
 * Turns taps on a TextView's text into span actions: a touch down highlights the ClickableSpan or
 * TouchableSpan under the finger by selecting its range, and a touch up runs its onClick or
 * onActionUp. onTouchEvent maps the touch point into text layout coordinates, finds the character
 * offset there and looks up both span kinds at that offset. One shared instance is handed out by
 * getInstance.
 */
package com.baidu.dict.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * a custom MovementMethod to handle both ClickableSpan and TouchableSpan
 */
public class TouchableMovementMethod extends LinkMovementMethod {
    public static Interceptable $ic;
    public static TouchableMovementMethod sInstance;
    public transient FieldHolder $fh;

    public TouchableMovementMethod() {
        super();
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
     * Creates the shared instance on first use and returns the same one afterward, unless the hook
     * supplies a result.
     */
    public static TouchableMovementMethod getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (TouchableMovementMethod) result.objValue;
            }
        }
        if (sInstance == null)
            sInstance = new TouchableMovementMethod();

        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLLL(1048576, this, widget, buffer, event);
            if (result != null) {
                return result.booleanValue;
            }
        }
        // Only ACTION_DOWN and ACTION_UP are handled; moves, cancels and other actions return
        // false here without changing the selection.
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Subtracting padding and adding scroll converts view coordinates to layout
            // coordinates, so a tap lands on the right character even when the text is scrolled.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            TouchableSpan[] links2 = buffer.getSpans(off, off, TouchableSpan.class);
            // With no span of either kind at the offset, any highlight is cleared, and returning
            // false lets the touch go to other handlers.
            if (links.length <= 0 && links2.length <= 0) {
                Selection.removeSelection(buffer);
                return false;
            }
            // Only the first span of each kind is used; if both kinds cover the offset, both are
            // handled and the TouchableSpan's range ends up selected, since it is set last.
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                }
            }

            if (links2.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    links2[0].onActionUp(widget, event);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links2[0]),
                            buffer.getSpanEnd(links2[0]));
                }
            }
            return true;
        }
        return false;
    }
}
