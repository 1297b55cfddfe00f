/*
 * Draws one holder onto the canvas captured when the action was built. doAction passes that Canvas
 * to mAnimatedElement.dispatchAnimate, together with the holder's mCurrentFraction (set on each
 * frame by ComboPraiseView$3) and its mPerformCounts (set in ComboPraiseView$6). It returns 0.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import android.graphics.Canvas;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$7 implements ComboPraiseView.IAction<ComboPraiseView.AnimHolder> {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;
    /**
     * Fixed for this instance, so drawing onto a different canvas needs a new action.
     */
    public final Canvas val$canvas;

    public ComboPraiseView$7(ComboPraiseView this$0, Canvas canvas) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            context.initArgs = new Object[]{this$0, canvas};
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int skipFlag = flag & 2;
                context.thisArg = this;
                this.this$0 = this$0;
                this.val$canvas = canvas;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$canvas = canvas;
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
        // Both values are read at call time, so the element draws whatever fraction the last
        // update listener frame stored.
        h.mAnimatedElement.dispatchAnimate(this.val$canvas, h.mCurrentFraction, h.mPerformCounts);
        return 0;
    }
}
