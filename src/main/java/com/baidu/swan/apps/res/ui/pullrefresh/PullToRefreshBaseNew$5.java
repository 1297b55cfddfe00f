/*
 * Starts a header refresh on a PullToRefreshBaseNew without a callback: it calls
 * startRefreshing(false) and always scrolls the view to the negated header height. Unlike
 * PullToRefreshBaseNew$4, the scroll does not depend on a withAnimation flag; only the captured
 * smoothScroll value varies.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBaseNew$5 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public boolean val$smoothScroll;
    public PullToRefreshBaseNew this$0;

    public PullToRefreshBaseNew$5(PullToRefreshBaseNew pullToRefreshBaseNew, boolean smoothScroll) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = pullToRefreshBaseNew;
            args[1] = smoothScroll;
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
        this.val$smoothScroll = smoothScroll;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // mHeaderHeight is read before startRefreshing(false) runs, so the target uses its
            // value from before that call.
            int i = -this.this$0.mHeaderHeight;
            this.this$0.startRefreshing(false);
            // For example, mHeaderHeight 80 with smoothScroll false gives smoothScrollTo(-80, 0,
            // 0L).
            this.this$0.smoothScrollTo(i, this.val$smoothScroll ? 150 : 0, 0L);
        }
    }
}
