/*
 * Relays the container's auto-scroll end event to the helper; the start event does nothing.
 */
package com.baidu.swan.apps.adlanding.customer;

/**
 * 自动滚动结束后，收起视频区域
 */
public class WebViewContainerHelper$1 implements WebViewContainer.OnAutoScroll2TopListener {
    public final WebViewContainerHelper this$0;

    public WebViewContainerHelper$1(WebViewContainerHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAutoScrollStart() {
    }

    @Override
    public void onAutoScrollEnd() {
        // Passing false animates upward, toward the minimum top margin, which collapses the video.
        this.this$0.handleUpAction(false);
    }
}
