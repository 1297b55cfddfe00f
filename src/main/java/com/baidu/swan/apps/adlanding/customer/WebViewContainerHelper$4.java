/*
 * Per-frame update listener for the snap animation. It turns the change in the animated fraction
 * into a pixel step, moves the content with scrollBy and changes the top margin by the same step.
 * All distances are fixed in the constructor from the margin at that moment, so each animation
 * needs a new instance.
 */
package com.baidu.swan.apps.adlanding.customer;

import android.animation.ValueAnimator;

public class WebViewContainerHelper$4 implements ValueAnimator.AnimatorUpdateListener {
    public final WebViewContainerHelper this$0;
    public final boolean val$scrollDown;
    public float lastAnimValue;
    // 向下滑动所需距离
    public int scrollDistanceDown;
    // 向上滑动所需距离
    public int scrollDistanceUp;
    // 滑动总共距离
    public int scrollDistance;
    // 按速度系数缩放后的滑动距离
    public float scrollDistanceCanStop;
    public int preWebContainerTopMargin;

    public WebViewContainerHelper$4(WebViewContainerHelper this$0, boolean z) {
        this.this$0 = this$0;
        this.val$scrollDown = z;
        this.lastAnimValue = 0.0f;
        // This is the gap to the open position, where the margin equals the video height.
        this.scrollDistanceDown = this.this$0.mVideoHeight - this.this$0.mWebViewContainer.getTopMargin();
        // This is the gap to the collapsed position at the container's minimum margin.
        this.scrollDistanceUp = this.this$0.mWebViewContainer.getTopMargin() - this.this$0.mWebViewContainer.getMinTopMargin();
        this.scrollDistance = this.val$scrollDown ? this.scrollDistanceDown : this.scrollDistanceUp;
        // For example, a coefficient of 0.5 with a distance of 200 gives 100, so without
        // mScrollToTop a slow release covers only half the way.
        this.scrollDistanceCanStop = ((float) this.scrollDistance) * this.this$0.mScrollCoefficient;
        this.preWebContainerTopMargin = this.this$0.mWebViewContainer.getTopMargin();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (this.this$0.mWebViewContainer != null && animation != null) {
            int currentContainerMargin;
            float animValue = ((Float) animation.getAnimatedValue()).floatValue();
            if (this.this$0.mScrollToTop) {
                // Only the change since the last frame is used. Casting to int drops fractional
                // pixels, and handleScrollAnimateEnd aligns the remainder when mScrollToTop is
                // set.
                currentContainerMargin = (int) (((float) this.scrollDistance) * (animValue - this.lastAnimValue));
            } else {
                currentContainerMargin = (int) (this.scrollDistanceCanStop * (animValue - this.lastAnimValue));
            }
            int offset;
            if (this.val$scrollDown) {
                // Going down makes the margin grow, so the step is negated before it is subtracted
                // from the margin below.
                offset = 0 - currentContainerMargin;
            } else {
                offset = currentContainerMargin;
            }
            this.preWebContainerTopMargin -= offset;
            this.this$0.mWebViewContainer.scrollBy(0, offset);
            this.this$0.mWebViewContainer.setTopMargin(this.preWebContainerTopMargin);
            this.lastAnimValue = animValue;
        }
    }
}
