/*
 * Chooses a snap target from the fling direction and the current top margin. An upward fling with
 * the margin at or below the video height animates up. A downward fling with the margin at least
 * the container's minimum animates down. Every other case returns false.
 */
package com.baidu.swan.apps.adlanding.customer;

public class WebViewContainerHelper$3 implements WebViewContainer.InterceptFlingListener {
    public final WebViewContainerHelper this$0;

    public WebViewContainerHelper$3(WebViewContainerHelper this$0) {
        this.this$0 = this$0;
    }

    // fling 时根据当前 fling 方向，决定滑动到什么位置
    @Override
    public boolean interceptFling(boolean up) {
        if (up && this.this$0.mWebViewContainer.getTopMargin() <= this.this$0.mVideoHeight) {
            this.this$0.handleUpAction(false);
            return true;
        } else if (up || this.this$0.mWebViewContainer.getTopMargin() < this.this$0.mWebViewContainer.getMinTopMargin()) {
            return false;
        } else {
            this.this$0.handleUpAction(true);
            return true;
        }
    }
}
