/*
 * Forwards each animator event from the Lottie view to the AnimatorListener that a
 * ZipLoadSuccessListener holds, and drops the events when that listener is null.
 */
package com.baidu.prologue.basic.utils;

import android.animation.Animator;

class ZipAnimatorListener implements Animator.AnimatorListener {
    /**
     * Each event reads the caller's listener through this owner's package-private listener field.
     */
    private final ZipLoadSuccessListener owner;

    ZipAnimatorListener(ZipLoadSuccessListener zipLoadSuccessListener) {
        this.owner = zipLoadSuccessListener;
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
