/*
 * Pushes a running animator's progress into one AnimHolder and redraws the view. On each frame it
 * stores getAnimatedFraction in mCurrentFraction and calls invalidate. The draw pass that follows
 * reads that field, which ComboPraiseView$7 passes on to dispatchAnimate.
 */
package com.baidu.searchbox.ui.animview.praise.view;

import android.animation.ValueAnimator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class ComboPraiseView$3 implements ValueAnimator.AnimatorUpdateListener {
    public static Interceptable $ic;
    public transient FieldHolder $fh;
    public final ComboPraiseView this$0;
    /**
     * The holder whose fraction this listener updates. It is fixed when the listener is built.
     */
    public final ComboPraiseView.AnimHolder val$animHolder;

    public ComboPraiseView$3(ComboPraiseView this$0, ComboPraiseView.AnimHolder animHolder) {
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
    public void onAnimationUpdate(ValueAnimator animation) {
        Interceptable interceptable = $ic;
        // When $ic is set and returns a non-null result, the frame counts as handled, and the
        // holder and view are left untouched.
        if (!(interceptable == null || interceptable.invokeL(1048576, this, animation) == null)) {
            return;
        }
        // With a null holder, nothing is stored and no redraw is requested.
        if (this.val$animHolder != null) {
            // For example, halfway through a linear run the fraction stored here is 0.5.
            this.val$animHolder.mCurrentFraction = animation.getAnimatedFraction();
            this.this$0.invalidate();
        }
    }
}
