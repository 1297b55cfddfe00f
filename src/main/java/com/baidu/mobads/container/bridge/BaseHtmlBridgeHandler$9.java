package com.baidu.mobads.container.bridge;

import android.widget.Toast;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * Runnable that shows a message as a long Toast using the owning handler's container application
 * context. The constructor captures the handler and the message. run must execute on a thread with
 * a Looper, as Toast requires, typically the main thread. A Titan interceptor in $ic may replace
 * either step.
 */
public class BaseHtmlBridgeHandler$9 implements Runnable {
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ String val$msg;
    public /* synthetic */ BaseHtmlBridgeHandler this$0;

    public BaseHtmlBridgeHandler$9(BaseHtmlBridgeHandler baseHtmlBridgeHandler, String str) {
        // Titan hotfix hook: an installed patch may take over the constructor body
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{baseHtmlBridgeHandler, str};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            // Bit 1 of the flag hands the constructor body to the patch, which then assigns the
            // handler and message itself.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        this.this$0 = baseHtmlBridgeHandler;
        this.val$msg = str;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        // Returns early when an installed patch returns a non-null result, so no toast is shown.
        if (!(interceptable == null || interceptable.invokeV(1048576, this) == null)) {
            return;
        }
        // Duration 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this.this$0.mAdContainerCxt.getAppContext(), this.val$msg, 1).show();
    }
}
