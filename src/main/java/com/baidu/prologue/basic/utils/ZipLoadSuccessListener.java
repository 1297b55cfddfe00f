/*
 * Handles a composition parsed from a local zip file. It notifies the LoadListener, makes the view
 * visible, sets and plays the composition, then attaches a ZipAnimatorListener that passes
 * animation events on to the caller.
 */
package com.baidu.prologue.basic.utils;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

class ZipLoadSuccessListener implements LottieListener<LottieComposition> {
    /**
     * Package-private so ZipAnimatorListener can read it; null means no animation events reach the
     * caller.
     */
    final Animator.AnimatorListener listener;
    private final AnimationManager.LoadListener loadListener;
    private final AnimationManager manager;
    private final LottieAnimationView lottieAnimationView;

    ZipLoadSuccessListener(AnimationManager animationManager, AnimationManager.LoadListener loadListener, LottieAnimationView lottieAnimationView, Animator.AnimatorListener animatorListener) {
        this.manager = animationManager;
        this.loadListener = loadListener;
        this.lottieAnimationView = lottieAnimationView;
        this.listener = animatorListener;
    }

    @Override
    public void onResult(LottieComposition composition) {
        if (composition != null) {
            // onLoadSucceed runs before the view is shown or the composition is set.
            if (this.loadListener != null) {
                this.loadListener.onLoadSucceed();
            }
            this.lottieAnimationView.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setComposition(composition);
            this.lottieAnimationView.playAnimation();
            this.lottieAnimationView.addAnimatorListener(new ZipAnimatorListener(this));
        }
    }
}
