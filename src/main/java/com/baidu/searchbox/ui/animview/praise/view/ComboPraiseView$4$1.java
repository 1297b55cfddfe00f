/*
 * A Runnable that ComboPraiseView$4.onAnimationEnd posts to the view. It calls processAnimationEnd
 * for the holder captured by that listener, so end handling runs later from the view's queue
 * instead of inside the animator's end callback.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$4$1 implements Runnable {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView$4 this$1;

    public ComboPraiseView$4$1(ComboPraiseView$4 this$1) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$1};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$1 = this$1;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeV(1048576, this) == null)) {
            return;
        }
        // The view and the holder are both reached through this$1, the listener that posted this
        // runnable.
        this.this$1.this$0.processAnimationEnd(this.this$1.val$animHolder);
    }
}
