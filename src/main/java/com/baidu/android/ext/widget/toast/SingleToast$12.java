/*
 * Shows a toast laid out in a RelativeLayout at the bottom center of the screen, using the
 * button-toast margin. The constructor captures an application context, the container and a
 * ToastCallback. run() assigns the new Toast to the shared static SingleToast.mSystemToast, sets
 * the view, position and animation, attaches a SingleToast$12$1 click listener built with this
 * runnable, and shows the toast. Unlike the clickable variants, the margin is read from the
 * application context's resources rather than from a separate context.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$12 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public RelativeLayout val$container;
    public UniversalToast.ToastCallback val$callback;

    public SingleToast$12(Context context, RelativeLayout layout, UniversalToast.ToastCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context1 = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context1.initArgs = os;
            os[0] = context;
            os[1] = layout;
            os[2] = callback;
            interceptable.invokeUnInit(65536, context1);
            int flag = context1.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context1.thisArg = this;
                interceptable.invokeInitBody(65536, context1);
                return;
            }
        }
        val$appContext = context;
        val$container = layout;
        val$callback = callback;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 81 places the toast at the bottom, centered horizontally. The y offset is
            // button_toast_view_margin_bottom converted to whole pixels by truncation.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$appContext.getResources().getDimension(R.dimen.button_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            // The callback is not invoked here; only the listener, which receives this runnable,
            // can reach it.
            val$container.setOnClickListener(new SingleToast$12$1(this));
            SingleToast.mSystemToast.show();
            return;
        }
    }
}
