/*
 * Runnable that calls FeedbackRequests.fetchMessages with offset 0 and the activity's fetch limit,
 * delivering results through the activity's handler.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.request.FeedbackRequests;

public class FeedbackEditActivity$11 implements Runnable {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;

    /**
     * Stores the activity in this$0 unless a patch installed in $ic reports, through bit 1 of the
     * init flag, that it has run the constructor body itself.
     */
    public FeedbackEditActivity$11(FeedbackEditActivity activity) {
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
            // Starts at offset 0 and passes getFetchLimit as the third argument, where
            // FeedbackEditActivity$1 passes getFetchOffset and -1.
            FeedbackRequests.fetchMessages(this.this$0, 0, FeedbackEditActivity.getFetchLimit(this.this$0), FeedbackEditActivity.getHandler(this.this$0));
        }
    }
}
