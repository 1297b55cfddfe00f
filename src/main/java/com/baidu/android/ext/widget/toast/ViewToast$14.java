/*
 * Click handler that only closes the toast through ViewToast.cancel(); it involves no callback and
 * holds no state of its own.
 */
package com.baidu.android.ext.widget.toast;

import android.view.View;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public final class ViewToast$14 implements View.OnClickListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public ViewToast$14() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // Titan hotfix hook may replace the constructor body
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Interceptable obj = $ic;
        // If an installed interceptor returns a non-null result, it takes over the click and the
        // toast stays open.
        if (obj == null || obj.invokeL(1048576, this, v) == null) {
            ViewToast.cancel();
        }
    }
}
