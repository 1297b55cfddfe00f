/*
 * Starts a header refresh from code: it calls startRefreshing(), scrolls the view to the negated
 * refreshing height of the header, and then posts an optional callback onto the view's queue. The
 * two captured values choose the scroll argument and what runs afterwards. run() skips all of this
 * when the Titan hook $ic returns a non-null result.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$5 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Runnable val$callbackRunnable;
    public boolean val$smoothScroll;
    public PullToRefreshBase this$0;

    public PullToRefreshBase$5(PullToRefreshBase pullToRefreshBase, boolean smoothScroll, Runnable runnable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[3];
            context.initArgs = args;
            args[0] = pullToRefreshBase;
            args[1] = smoothScroll;
            args[2] = runnable;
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
        this.val$callbackRunnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The target offset is the negated refreshing height; for example, a refreshing height
            // of 120 gives smoothScrollTo(-120, ...).
            int headerHeight = -this.this$0.mHeaderLayout.getRefreshingHeight();
            int i = 0;
            // This is 300 when smoothScroll is true, else 0, and it is passed as the second
            // argument of smoothScrollTo.
            if (this.val$smoothScroll) {
                i = 300;
            }
            this.this$0.startRefreshing();
            this.this$0.smoothScrollTo(headerHeight, i);
            Runnable runnable = this.val$callbackRunnable;
            if (runnable != null) {
                // The callback is posted rather than called, so it runs after this task has
                // returned; a null callback is skipped.
                this.this$0.post(runnable);
            }
        }
    }
}
