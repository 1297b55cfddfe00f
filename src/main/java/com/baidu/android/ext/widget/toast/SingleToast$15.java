/*
 * Gives visual press feedback on a toast view by changing the alpha of a captured view in response
 * to touch events. Pressing dims that view, releasing or cancelling restores it, and moving leaves
 * it unchanged. The listener never consumes events, so normal click handling on the touched view
 * continues.
 */
package com.baidu.android.ext.widget.toast;

import android.view.MotionEvent;
import android.view.View;

import com.baidu.searchbox.skin.NightModeHelper;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$15 implements View.OnTouchListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public View val$touchStateView;

    public SingleToast$15(View view) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = view;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        val$touchStateView = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With an interceptor installed, a non-null result replaces the whole method, and its
        // boolean becomes the return value.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeLL = interceptable.invokeLL(1048576, this, v, event);
            if (invokeLL != null) {
                return invokeLL.booleanValue;
            }
        }
        // Action codes follow MotionEvent: 0 is ACTION_DOWN and 2 is ACTION_MOVE. Any other code,
        // such as up or cancel, counts as a release.
        int action = event.getAction();
        if (action != 0) {
            // Restore full opacity on anything but a move
            if (action != 2) {
                val$touchStateView.setAlpha(1.0f);
            }
        } else {
            // On press the view is dimmed to 0.5 alpha when night mode is on and to 0.2 otherwise.
            // For example, a tap in day mode goes to 0.2 on down and back to 1.0 on up.
            val$touchStateView.setAlpha(NightModeHelper.getNightModeSwitcherState() ? 0.5f : 0.2f);
        }
        // Returning false leaves the event unconsumed, so the touched view still gets its own
        // click handling after the alpha change.
        return false;
    }
}
