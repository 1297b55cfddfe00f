/*
 * Pull-up counterpart of PullToRefreshBase$7: when run, it calls onPullUpToRefresh on the view's
 * mRefreshListener with the view as argument. The listener is looked up from this$0 at run time,
 * so whichever listener is set then receives the call.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$8 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBase this$0;

    public PullToRefreshBase$8(PullToRefreshBase pullToRefreshBase) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            context.initArgs = args;
            args[0] = pullToRefreshBase;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = pullToRefreshBase;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // No null check guards mRefreshListener, so it must be set before this task runs; the
            // Titan hook $ic can replace the whole call by returning a non-null result.
            this.this$0.mRefreshListener.onPullUpToRefresh(this.this$0);
        }
    }
}
