/*
 * Shows a non-clickable toast at the bottom center of the screen and logs the call when debugging
 * is on. The constructor captures an application context for the Toast, the RelativeLayout to
 * display and a second context used for the margin lookup. run() creates the Toast, stores it in
 * the static SingleToast.mSystemToast, positions and animates it, and shows it. Unlike the
 * centered variant, it schedules no timer and does not advance the popup queue.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$2 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public RelativeLayout val$container;
    public Context val$context;

    public SingleToast$2(Context context, RelativeLayout layout, Context context1) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context2 = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context2.initArgs = os;
            os[0] = context;
            os[1] = layout;
            os[2] = context1;
            interceptable.invokeUnInit(65536, context2);
            int flag = context2.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context2.thisArg = this;
                interceptable.invokeInitBody(65536, context2);
                return;
            }
        }
        // The fields stay unset if an interceptor handled construction by setting bit 1 of the
        // returned flag.
        val$appContext = context;
        val$container = layout;
        val$context = context1;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 81 is BOTTOM | CENTER_HORIZONTAL. The toast is raised by the
            // clickable_toast_view_margin_bottom dimension, converted to whole pixels by
            // truncation.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$context.getResources().getDimension(R.dimen.clickable_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            SingleToast.mSystemToast.show();
            // The log line is written only when SingleToast.sDebug is set and only after show()
            // has been called.
            if (SingleToast.sDebug) {
                Log.d("SingleToast", "mSystemToast.show() invoked in showToastBottom");
            }
            return;
        }
    }
}
