/*
 * Timer callback that moves the shared popup queue forward by calling MutexPopManager.doNextTask
 * once the toast's display time has passed. SingleToast$1 creates it and subscribes it to an Rx
 * timer whose result is delivered on the Android main thread.
 */
package com.baidu.android.ext.widget.toast;

import com.baidu.android.ext.manage.MutexPopManager;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import rx.functions.Action1;

public class SingleToast$1$1 implements Action1<Long> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public SingleToast$1 this$0;

    public SingleToast$1$1(SingleToast$1 o) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = o;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this$0 = o;
    }

    @Override
    public void call(Long l) {
        Interceptable interceptable = $ic;
        // The timer's Long tick is ignored. The body runs only when no interceptor is installed,
        // or when the installed one returns null for this call.
        if (interceptable == null || interceptable.invokeL(1048576, this, l) == null) {
            MutexPopManager.doNextTask();
            return;
        }
    }
}
