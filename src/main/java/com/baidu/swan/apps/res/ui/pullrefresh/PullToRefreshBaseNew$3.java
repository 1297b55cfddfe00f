/*
 * Footer variant of PullToRefreshBaseNew$1: it re-enables touch interception on the stored
 * PullToRefreshBaseNew and then sets the footer layout, not the header, to RESET. The work happens
 * only in run(), so the footer keeps its current state until the task executes.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBaseNew$3 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBaseNew this$0;

    public PullToRefreshBaseNew$3(PullToRefreshBaseNew pullToRefreshBaseNew) {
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
            this.this$0.setInterceptTouchEventEnabled(true);
            // mFooterLayout is read at run time, so it must be non-null by then; when $ic returns
            // a non-null result from invokeV, neither step runs.
            this.this$0.mFooterLayout.setState(ILoadingLayout.State.RESET);
        }
    }
}
