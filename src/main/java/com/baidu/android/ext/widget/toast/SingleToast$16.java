/*
 * Shows a bottom-centered toast after hiding a given click area, so the same layout can be
 * displayed without its clickable part. The constructor captures the view to hide, an application
 * context for the Toast, the LinearLayout to display and a context used for the margin. run()
 * first sets the click area to GONE. It then builds the Toast, stores it in the static
 * SingleToast.mSystemToast, positions and animates it, and shows it without attaching any click
 * listener.
 */
package com.baidu.android.ext.widget.toast;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.android.toast.R;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$16 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public View val$clickArea;
    public Context val$appContext;
    public LinearLayout val$container;
    public Context val$context;

    public SingleToast$16(View view, Context context, LinearLayout layout, Context context1) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context2 = TitanRuntime.newInitContext();
            Object[] os = new Object[4];
            context2.initArgs = os;
            os[0] = view;
            os[1] = context;
            os[2] = layout;
            os[3] = context1;
            interceptable.invokeUnInit(65536, context2);
            int flag = context2.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context2.thisArg = this;
                interceptable.invokeInitBody(65536, context2);
                return;
            }
        }
        // The captured fields are assigned only when no interceptor took over construction.
        val$clickArea = view;
        val$appContext = context;
        val$container = layout;
        val$context = context1;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // 8 is View.GONE. The click area is removed from layout before the container becomes
            // the toast's view, so the toast is measured without it.
            val$clickArea.setVisibility(8);
            SingleToast.mSystemToast = new Toast(val$appContext);
            SingleToast.mSystemToast.setView(val$container);
            // Gravity 81 is BOTTOM | CENTER_HORIZONTAL, lifted by
            // clickable_toast_view_margin_bottom truncated to whole pixels.
            SingleToast.mSystemToast.setGravity(81, 0,
                    (int) val$context.getResources().getDimension(R.dimen.clickable_toast_view_margin_bottom));
            ToastUtils.setToastAnimation(SingleToast.mSystemToast, R.style.toast_animation);
            SingleToast.mSystemToast.show();
            return;
        }
    }
}
