/*
 * Runnable that forwards a pull-down refresh to the listener of a PullToRefreshBaseNew, passing
 * the view itself. The listener is read from the view when run() executes, so a listener replaced
 * after the task was built still gets the call.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBaseNew$6 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBaseNew this$0;

    public PullToRefreshBaseNew$6(PullToRefreshBaseNew pullToRefreshBaseNew) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[1];
            context.initArgs = args;
            args[0] = pullToRefreshBaseNew;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = pullToRefreshBaseNew;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // mRefreshListener has no null check here and must be set by the time this runs; a
            // non-null result from the Titan hook $ic skips the call.
            this.this$0.mRefreshListener.onPullDownToRefresh(this.this$0);
        }
    }
}
