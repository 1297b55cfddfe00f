/*
 * Runnable that measures the two image views after layout and starts a linear 500 ms animation of
 * a value from 1 to 0. The per-frame motion is handed to BindCardImplActivity$12$1, which receives
 * the measured offsets. The measurements are read inside run(), so they reflect whatever layout
 * exists when the runnable executes.
 */
package com.baidu.wallet.paysdk.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

public class BindCardImplActivity$12 implements Runnable {
    // Titan hotfix hook
    public static Interceptable $ic;
    public transient /* synthetic */ FieldHolder $fh;
    public /* synthetic */ BindCardImplActivity this$0;
    /**
     * View that drops in from above. Its parent is taken to be a ViewGroup.
     */
    public /* synthetic */ ImageView val$animatedView;
    /**
     * View that rises from below. Its top edge sets how far it starts below its resting spot.
     */
    public /* synthetic */ ImageView val$anchorView;

    public BindCardImplActivity$12(BindCardImplActivity this$0, ImageView imageView, ImageView imageView2) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            Object[] os = new Object[3];
            context.initArgs = os;
            os[0] = this$0;
            os[1] = imageView;
            os[2] = imageView2;
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
        this.this$0 = this$0;
        this.val$animatedView = imageView;
        this.val$anchorView = imageView2;
    }

    @Override
    public void run() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            // The cast requires the animated view's parent to be a ViewGroup; any other parent
            // type throws ClassCastException here.
            ViewGroup parent = (ViewGroup) this.val$animatedView.getParent();
            parent.getTop();
            parent.getBottom();
            // With the view's bottom at 200, an offset of -200 places its bottom edge at the
            // parent's top, just out of sight.
            int bottom = this.val$animatedView.getBottom();
            // Example: with a parent height of 1000 and the anchor top at 700, the offset is 300,
            // which starts the anchor view at the parent's bottom edge.
            int top = parent.getHeight() - this.val$anchorView.getTop();
            // The value runs from 1 to 0, so the offsets shrink linearly to zero and both views
            // finish at their laid-out positions.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(new float[]{1.0f, 0.0f});
            valueAnimator.setDuration(500).setInterpolator(new LinearInterpolator());
            valueAnimator.start();
            // The listener is added after start(). Frames are delivered later on the looper, so it
            // still receives them.
            valueAnimator.addUpdateListener(new BindCardImplActivity$12$1(this, bottom, top));
        }
    }
}
