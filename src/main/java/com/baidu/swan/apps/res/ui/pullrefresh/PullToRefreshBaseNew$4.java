/*
 * Starts a header refresh on a PullToRefreshBaseNew: it calls startRefreshing(), may scroll the
 * view to the negated header height, and then posts an optional callback to the view's queue. The
 * three captured values are fixed at construction. They decide whether to scroll, with what second
 * argument, and what runs afterwards.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBaseNew$4 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public Runnable val$callbackRunnable;
    public boolean val$smoothScroll;
    public PullToRefreshBaseNew this$0;
    public boolean val$withAnimation;

    public PullToRefreshBaseNew$4(PullToRefreshBaseNew pullToRefreshBaseNew, boolean withAnimation, boolean smoothScroll, Runnable runnable) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // A Titan patch may take over the constructor body
            InitContext context = TitanRuntime.newInitContext();
            Object[] args = new Object[4];
            context.initArgs = args;
            args[0] = pullToRefreshBaseNew;
            args[1] = withAnimation;
            args[2] = smoothScroll;
            args[3] = runnable;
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
        this.val$withAnimation = withAnimation;
        this.val$smoothScroll = smoothScroll;
        this.val$callbackRunnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.this$0.startRefreshing();
            // When withAnimation is false there is no scroll at all, and smoothScroll has no
            // effect.
            if (this.val$withAnimation) {
                int i = -this.this$0.mHeaderHeight;
                // The second argument is 150 for a smooth scroll, else 0, and the third is always
                // 0L; for example, mHeaderHeight 80 with both flags true gives smoothScrollTo(-80,
                // 150, 0L).
                this.this$0.smoothScrollTo(i, this.val$smoothScroll ? 150 : 0, 0L);
            }
            Runnable runnable = this.val$callbackRunnable;
            // The callback is posted rather than called, so it runs after this task returns; a
            // null callback is skipped.
            if (runnable != null) {
                this.this$0.post(runnable);
            }
        }
    }
}
