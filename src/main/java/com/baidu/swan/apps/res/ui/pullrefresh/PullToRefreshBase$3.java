/*
 * Resets the header of a PullToRefreshBase in two stages: it schedules PullToRefreshBase$3$1 for
 * getSmoothScrollDuration() milliseconds later, then calls resetHeaderLayout() at once. A posted
 * task never runs inside this call, so the header reset always starts first. Re-enabling touch
 * interception and setting RESET follow one scroll duration later.
 */
package com.baidu.swan.apps.res.ui.pullrefresh;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class PullToRefreshBase$3 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public PullToRefreshBase this$0;

    public PullToRefreshBase$3(PullToRefreshBase pullToRefreshBase) {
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
            // Example: if getSmoothScrollDuration() returns 300, the follow-up runs about 300 ms
            // after resetHeaderLayout() begins.
            this.this$0.postDelayed(new PullToRefreshBase$3$1(this), this.this$0.getSmoothScrollDuration());
            this.this$0.resetHeaderLayout();
        }
    }
}
