/*
 * On finger up, compares the container's top margin, as a fraction of the video height, with a
 * threshold, then asks the helper to animate down or up.
 */
package com.baidu.swan.apps.adlanding.customer;

/**
 * 手指 up 事件监听，监听后通知 WebViewContainerHelper 进行滑动操作
 */
public class WebViewContainerHelper$2 implements WebViewContainer.OnUpListener {
    public final WebViewContainerHelper this$0;

    public WebViewContainerHelper$2(WebViewContainerHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onUp(boolean isScrollDown) {
        if (this.this$0.mWebViewContainer != null) {
            // 判断滑动到上边还是下边
            double max = isScrollDown ? 1 - this.this$0.mScrollRatio : this.this$0.mScrollRatio;
            // For example, with ratio 0.25 and height 400, an upward release needs a margin of at
            // least 100 to snap down, and a downward release needs at least 300.
            boolean isScrollDownEdge = this.this$0.mWebViewContainer.getTopMargin() * 1.0d / (this.this$0.mVideoHeight * 1.0d) >= max;
            this.this$0.handleUpAction(isScrollDownEdge);
        }
    }
}
