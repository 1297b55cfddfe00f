/*
 * Shows a clickable toast at the bottom center of the screen, in the same way as SingleToast$10
 * but with its own click listener class. The constructor stores an application context for the
 * Toast, the LinearLayout to display, a context for resource lookup and a ToastCallback. run()
 * creates the Toast, publishes it through the static SingleToast.mSystemToast, positions it and
 * sets the animation style. It then hooks a SingleToast$11$1 listener, built with this runnable,
 * onto the container and shows the toast.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$11 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public LinearLayout val$container;
    public Context val$context;
    public UniversalToast.ToastCallback val$callback;

    public SingleToast$11(Context context, LinearLayout layout, Context context1, UniversalToast.ToastCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context2 = TitanRuntime.newInitContext();
            Object[] os = new Object[4];
            context2.initArgs = os;
            os[0] = context;
            os[1] = layout;
            os[2] = context1;
            os[3] = callback;
            interceptable.invokeUnInit(65536, context2);
            int flag = context2.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context2.thisArg = this;
                interceptable.invokeInitBody(65536, context2);
                return;
            }
        }
        val$appContext = context;
        val$container = layout;
        val$context = context1;
        val$callback = callback;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 81 is bottom plus horizontal center. The vertical offset is the
            // clickable_toast_view_margin_bottom dimension in pixels, with the fraction cut off by
            // the int cast.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$context.getResources().getDimension(R.dimen.clickable_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            // Passing this runnable gives the listener access to the captured callback and views,
            // and the listener is wired before the toast becomes visible.
            val$container.setOnClickListener(new SingleToast$11$1(this));
            SingleToast.mSystemToast.show();
            return;
        }
    }
}
