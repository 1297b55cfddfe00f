/*
 * Shows a bottom-centered toast whose margin is read from a Resources object passed in directly,
 * instead of being looked up through a context. The constructor captures an application context,
 * the LinearLayout to display and those Resources. run() creates the Toast, publishes it through
 * the static SingleToast.mSystemToast, applies position and animation, and shows it with no click
 * listener or timer attached.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$18 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public LinearLayout val$container;
    public Resources val$resources;

    public SingleToast$18(Context context, LinearLayout layout, Resources resources) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context1 = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context1.initArgs = os;
            os[0] = context;
            os[1] = layout;
            os[2] = resources;
            interceptable.invokeUnInit(65536, context1);
            int flag = context1.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context1.thisArg = this;
                interceptable.invokeInitBody(65536, context1);
                return;
            }
        }
        // These assignments are reached only when no installed interceptor claimed the constructor
        // by setting bit 1 of its flag.
        val$appContext = context;
        val$container = layout;
        val$resources = resources;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 81 anchors the toast at the bottom center. The y offset is
            // clickable_toast_view_margin_bottom, and the float is truncated to an int pixel
            // count.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$resources.getDimension(R.dimen.clickable_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            // show() comes last, after view, gravity and animation are set, so the toast first
            // appears with its final settings.
            SingleToast.mSystemToast.show();
            return;
        }
    }
}
