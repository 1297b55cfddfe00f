/*
 * Animator callback that ends a header scroll animation: only when the target height was 0 does it
 * return the header to state 0, unless it is refreshing (state 3), and then tell the header's move
 * listener it completed.
 */
package com.baidu.kc.widget.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * 滚动动画结束后，回到初始位置时重置状态并通知监听器
 */
public class DefaultRefreshHeader$1 extends AnimatorListenerAdapter {
    public final DefaultRefreshHeader this$0;
    public final int val$destHeight;

    public DefaultRefreshHeader$1(DefaultRefreshHeader header, int destHeight) {
        this.this$0 = header;
        this.val$destHeight = destHeight;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.val$destHeight == 0) {
            if (this.this$0.mState != 3) {
                this.this$0.setState(0);
            }

            if (this.this$0.mRefreshHeaderListener != null) {
                this.this$0.mRefreshHeaderListener.complete();
            }
        }

    }
}
