/*
 * Forwards each animator event from the Lottie view to the caller's AnimatorListener, which a
 * NetworkLoadSuccessListener holds, and drops the events when the caller passed none.
 */
package com.baidu.prologue.basic.utils;

import android.animation.Animator;

class NetworkAnimatorListener implements Animator.AnimatorListener {
    /**
     * Each event reads the caller's listener through this owner's package-private listener field.
     */
    private final NetworkLoadSuccessListener owner;

    NetworkAnimatorListener(NetworkLoadSuccessListener networkLoadSuccessListener) {
        this.owner = networkLoadSuccessListener;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        // With a null caller listener, every callback in this class does nothing.
        if (this.owner.listener != null) {
            this.owner.listener.onAnimationStart(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.owner.listener != null) {
            this.owner.listener.onAnimationEnd(animator);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (this.owner.listener != null) {
            this.owner.listener.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (this.owner.listener != null) {
            this.owner.listener.onAnimationRepeat(animator);
        }
    }
}
