package com.baidu.wallet.paysdk.ui;

import android.animation.ValueAnimator;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.quadalor.apollon.utils.support.ViewHelper;

/**
 * Per-frame listener that slides two image views into place as the animator's value falls from 1
 * to 0. The animated view moves from above its resting spot and the anchor view moves up from
 * below. At each frame the value v gives the animated view a translation of -v*movingBottom and
 * the anchor view a translation of v*anchorTop. When v reaches 0, both views are back at their
 * resting positions, and the activity then sets up its keyboard, hides the animation layer and
 * moves focus to the card number field.
 */
public class BindCardImplActivity$12$1 implements ValueAnimator.AnimatorUpdateListener {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity$12 this$1;
    /**
     * Bottom edge of the animated view in its parent at the time the animation started. It is used
     * as the full upward offset for that view.
     */
    public /* synthetic */ int val$movingBottom;
    /**
     * Distance from the anchor view's top edge to the parent's bottom edge. It is used as the full
     * downward offset for the anchor view.
     */
    public /* synthetic */ int val$anchorTop;

    public BindCardImplActivity$12$1(BindCardImplActivity$12 this$1, int i, int i2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = this$1;
            os[1] = i;
            os[2] = i2;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int mask = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$1 = this$1;
        this.val$movingBottom = i;
        this.val$anchorTop = i2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048576, this, valueAnimator) == null) {
            Float valueFloat = (Float) valueAnimator.getAnimatedValue();
            // Example: with movingBottom 200, anchorTop 300 and v 0.5, the animated view sits at
            // -100 and the anchor view at 150. Both views reach 0 together.
            ViewHelper.setTranslationY(this.this$1.val$animatedView, valueFloat.floatValue() * ((float) (-this.val$movingBottom)));
            ViewHelper.setTranslationY(this.this$1.val$anchorView, valueFloat.floatValue() * ((float) this.val$anchorTop));
            // The end-of-animation work is keyed on the value reaching zero, not on an end
            // listener, so it runs from this update callback.
            if (valueFloat.floatValue() <= ((float) 0)) {
                this.this$1.this$0.initSafeKeyBoard();
                // 8 is View.GONE, so the animation layer stops taking space once the views have
                // settled.
                this.this$1.this$0.animationLayout.setVisibility(8);
                // Focus is cleared before it is requested, so the card number field gets focus
                // again even if it already held it.
                BindCardImplActivity.getCardInfoView(this.this$1.this$0).getCardNoView().clearFocus();
                BindCardImplActivity.getCardInfoView(this.this$1.this$0).getCardNoView().requestFocus();
            }
        }
    }
}
