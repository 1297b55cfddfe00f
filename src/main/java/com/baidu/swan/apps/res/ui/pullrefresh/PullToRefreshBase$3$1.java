/*
 * Delayed step that PullToRefreshBase$3 posts with a delay of getSmoothScrollDuration(): it turns
 * touch interception back on for the view and puts the header layout into the RESET state. It
 * reaches the view through the enclosing runnable's this$0. Its run() body is skipped when the
 * Titan hook $ic returns a non-null result.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$3$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBase$3 this$1;

    public PullToRefreshBase$3$1(PullToRefreshBase$3 pullToRefreshBase$3) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            context.initArgs = args;
            args[0] = pullToRefreshBase$3;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // If the hook sets bit 1 of the flag, it also runs the constructor body, and this code
            // returns before this$1 is assigned.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = pullToRefreshBase$3;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.this$1.this$0.setInterceptTouchEventEnabled(true);
            this.this$1.this$0.mHeaderLayout.setState(ILoadingLayout.State.RESET);
        }
    }
}
