/*
 * Click listener that reports the tap to the ToastCallback, if there is one, and then always
 * cancels the current SingleToast. The callback is fixed at construction and is the only state it
 * keeps.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$14 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public UniversalToast.ToastCallback val$callback;

    public SingleToast$14(UniversalToast.ToastCallback callback) {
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
        // The body is skipped only when an installed interceptor returns a non-null result.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            UniversalToast.ToastCallback callback1 = val$callback;
            // With no callback the tap simply dismisses the toast.
            if (callback1 != null) {
                callback1.onToastClick();
            }
            // Dismissal happens after the callback, so the callback sees the click before
            // SingleToast.cancel is called.
            SingleToast.cancel();
            return;
        }
    }
}
