/*
 * Runnable that calls FeedbackRequests.refresh with the enclosing activity's application context
 * when run, unless a patch in $ic handles the call.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.request.FeedbackRequests;

public class FeedbackEditActivity$7 implements Runnable {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;

    /**
     * If $ic is installed and sets bit 1 of the init flag, invokeInitBody takes over construction
     * and returns early, leaving this$0 null.
     */
    public FeedbackEditActivity$7(FeedbackEditActivity activity) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            (context.initArgs = new Object[1])[0] = activity;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = activity;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // The application context is passed rather than the activity, so the call does not receive
        // the activity itself.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            FeedbackRequests.refresh(this.this$0.getApplicationContext());
        }
    }
}
