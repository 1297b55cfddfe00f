/*
 * Starts a header refresh like PullToRefreshBase$5 but without a callback: it calls
 * startRefreshing(false) and scrolls the view to the negated refreshing height of the header. The
 * captured smoothScroll flag picks a scroll argument of 300 or 0. run() skips its body when the
 * Titan hook $ic returns a non-null result.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$6 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public boolean val$smoothScroll;
    public PullToRefreshBase this$0;

    public PullToRefreshBase$6(PullToRefreshBase pullToRefreshBase, boolean smoothScroll) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[2];
            context.initArgs = args;
            args[0] = pullToRefreshBase;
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
        this.this$0 = pullToRefreshBase;
        this.val$smoothScroll = smoothScroll;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The height is read before startRefreshing(false) runs, so the scroll target uses the
            // value from before that call; for example, 120 gives -120.
            int headerHeight = -this.this$0.mHeaderLayout.getRefreshingHeight();
            int i = 0;
            if (this.val$smoothScroll) {
                i = 300;
            }
            // This uses the boolean overload with false, where PullToRefreshBase$5 calls the
            // no-argument form.
            this.this$0.startRefreshing(false);
            this.this$0.smoothScrollTo(headerHeight, i);
        }
    }
}
