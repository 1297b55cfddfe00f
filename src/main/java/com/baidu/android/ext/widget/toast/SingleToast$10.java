/*
 * Shows a clickable toast anchored at the bottom center of the screen. The constructor captures
 * four values: an application context for the Toast, the LinearLayout with the content, a second
 * context used only to look up the bottom margin, and a ToastCallback. run() builds the Toast
 * around the container and stores it in the static SingleToast.mSystemToast. It then attaches a
 * click listener to the container and shows the toast. run() never reads the callback itself; it
 * is only kept as a field of this runnable, which is the value handed to the click listener.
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

public final class SingleToast$10 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Context val$appContext;
    public LinearLayout val$container;
    public Context val$context;
    public UniversalToast.ToastCallback val$callback;

    public SingleToast$10(Context context, LinearLayout layout, Context context1, UniversalToast.ToastCallback callback) {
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
            // Gravity 81 is BOTTOM | CENTER_HORIZONTAL. The y offset lifts the toast by the
            // clickable_toast_view_margin_bottom dimension, and the float pixel value is truncated
            // to an int.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$context.getResources().getDimension(R.dimen.clickable_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            // The listener is attached before show(), so the first tap on the visible toast
            // already reaches it.
            val$container.setOnClickListener(new SingleToast$10$1(this));
            SingleToast.mSystemToast.show();
            return;
        }
    }
}
