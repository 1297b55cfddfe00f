/*
 * Click listener that dismisses the current toast by calling SingleToast.cancel. It captures no
 * state, so one instance behaves the same on any view.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class SingleToast$19 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * The constructor has no arguments and assigns nothing; only the interceptor hook runs here.
     */
    public SingleToast$19() {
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

    @Override
    public void onClick(View v) {
        Interceptable interceptable = $ic;
        // The cancel is skipped only when an installed interceptor returns a non-null result for
        // this click.
        if (interceptable == null || interceptable.invokeL(1048576, this, v) == null) {
            SingleToast.cancel();
            return;
        }
    }
}
