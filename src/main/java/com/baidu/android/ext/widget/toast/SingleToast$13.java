/*
 * Click handler for a toast view. It first notifies an optional ToastCallback and then dismisses
 * the current toast through SingleToast.cancel. Its only state is the callback captured at
 * construction.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$13 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public UniversalToast.ToastCallback val$callback;

    public SingleToast$13(UniversalToast.ToastCallback callback) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = callback;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        val$callback = callback;
    }

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        // The click is handled here only when no interceptor is installed or the interceptor
        // returns null.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            UniversalToast.ToastCallback callback1 = val$callback;
            // A null callback is allowed; in that case the click still dismisses the toast.
            if (callback1 != null) {
                callback1.onToastClick();
            }
            // cancel runs after onToastClick, so the callback is notified before dismissal begins,
            // and it runs on every click whether or not a callback was given.
            SingleToast.cancel();
            return;
        }
    }
}
