/*
 * Forwards one AnimHolder's animator lifecycle to the owning ComboPraiseView. Start and cancel are
 * handled at once, through processAnimationStart and processAnimationCancel. End is deferred by
 * posting a ComboPraiseView$4$1, which calls processAnimationEnd later. Repeat does nothing beyond
 * offering the event to $ic. Each method uses a different interceptor code, so the interceptor can
 * tell the four events apart.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import android.animation.Animator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$4 implements Animator.AnimatorListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;
    /**
     * The holder this listener reports for. It is passed unchanged to every process call.
     */
    public final ComboPraiseView.AnimHolder val$animHolder;

    public ComboPraiseView$4(ComboPraiseView this$0, ComboPraiseView.AnimHolder animHolder) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$0, animHolder};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$0 = this$0;
                this.val$animHolder = animHolder;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$animHolder = animHolder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Interceptable interceptable = $ic;
        // A non-null interceptor result skips processAnimationStart.
        if (!(interceptable == null || interceptable.invokeL(1048579, this, animation) == null)) {
            return;
        }
        this.this$0.processAnimationStart(this.val$animHolder);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048577, this, animation) == null)) {
            return;
        }
        // Posting means processAnimationEnd runs after this callback and the animator's own end
        // dispatch have returned. A cancelled Android animator also reports end, so cancel
        // handling always comes before the posted end handling.
        this.this$0.post(new ComboPraiseView$4$1(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048576, this, animation) == null)) {
            return;
        }
        // This runs synchronously, unlike end.
        this.this$0.processAnimationCancel(this.val$animHolder);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            // The interceptor's result is ignored because this method has no work of its own to
            // replace.
            interceptable.invokeL(1048578, this, animation);
        }
    }
}
