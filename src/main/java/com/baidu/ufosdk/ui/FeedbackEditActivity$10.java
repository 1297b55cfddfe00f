/*
 * Runnable that fetches the client message for UfoSDK.clientid. When one comes back, it posts it
 * to the enclosing activity's handler as a message with what = 0 and the string as obj.
 */
package com.baidu.ufosdk.ui;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.baidu.ufosdk.UfoSDK;
import com.baidu.ufosdk.request.FeedbackRequests;

public class FeedbackEditActivity$10 implements Runnable {
    // Titan hot-patch interceptor
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public FeedbackEditActivity this$0;

    public FeedbackEditActivity$10(FeedbackEditActivity activity) {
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
        // A null result from invokeV means no patch took over, so the original body runs; any
        // non-null result skips it.
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            String clientMessage = FeedbackRequests.fetchClientMessage(this.this$0.getApplicationContext(), UfoSDK.clientid);
            // A null result sends nothing, so from this runnable the handler only ever receives
            // what = 0 with a non-null string.
            if (clientMessage != null) {
                FeedbackEditActivity.getHandler(this.this$0).obtainMessage(0, clientMessage).sendToTarget();
            }
        }
    }
}
