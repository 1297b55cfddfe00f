/*
 * Runnable that, when run, asks FeedbackRequests.fetchMessages to load messages for the enclosing
 * FeedbackEditActivity. It starts from that activity's current fetch offset, passes -1 as the
 * third argument, and hands over the activity's handler so results can be delivered back to it.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.request.FeedbackRequests;

public class FeedbackEditActivity$1 implements Runnable {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;

    /**
     * When $ic is set, the constructor body is offered to it first. If the returned flag has bit 1
     * set, invokeInitBody runs instead and this$0 stays unassigned.
     */
    public FeedbackEditActivity$1(FeedbackEditActivity activity) {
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
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            FeedbackRequests.fetchMessages(this.this$0, FeedbackEditActivity.getFetchOffset(this.this$0), -1, FeedbackEditActivity.getHandler(this.this$0));
        }
    }
}
