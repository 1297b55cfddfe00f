/*
 * Wires one holder's mAnimator to the owning ComboPraiseView. It sets the duration from
 * getElementDuration, then adds an update listener and a lifecycle listener, both built by the
 * view for this same holder. After this, frame updates and start, end and cancel events for the
 * holder's animator flow back into the view.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import com.baidu.searchbox.ui.animview.praise.ClickIntervalTracker;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$2 implements ComboPraiseView.IAction<ComboPraiseView.AnimHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;

    public ComboPraiseView$2(ComboPraiseView this$0) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$0};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$0 = this$0;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
    }

    @Override
    public int doAction(ComboPraiseView.AnimHolder h) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult invokeL = interceptable.invokeL(1048576, this, h);
            if (invokeL != null) {
                return invokeL.intValue;
            }
        }
        // The speed level passed here is always V1, so this action's duration never depends on any
        // other level.
        h.mAnimator.setDuration(this.this$0.getElementDuration(h, ClickIntervalTracker.SpeedLevel.V1));
        // addUpdateListener and addListener append to the animator's listener lists. Running this
        // action twice on one holder registers each listener twice.
        h.mAnimator.addUpdateListener(this.this$0.getAnimatorUpdateListener(h));
        h.mAnimator.addListener(this.this$0.getAnimatorListener(h));
        return 0;
    }
}
