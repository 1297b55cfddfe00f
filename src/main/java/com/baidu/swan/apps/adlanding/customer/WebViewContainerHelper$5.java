/*
 * When the snap animation ends, calls the helper's end handling with the direction this listener
 * was created with, so the final margin and the player state follow that direction.
 */
package com.baidu.swan.apps.adlanding.customer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class WebViewContainerHelper$5 extends AnimatorListenerAdapter {
    public final WebViewContainerHelper this$0;
    public final boolean val$scrollDown;

    public WebViewContainerHelper$5(WebViewContainerHelper this$0, boolean z) {
        this.this$0 = this$0;
        this.val$scrollDown = z;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.this$0.mWebViewContainer != null) {
            this.this$0.handleScrollAnimateEnd(this.val$scrollDown);
        }
    }
}
