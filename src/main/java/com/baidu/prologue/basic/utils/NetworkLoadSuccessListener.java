/*
 * Handles a composition fetched from a url. It notifies the LoadListener, makes the view visible,
 * sets and starts the composition, then attaches a NetworkAnimatorListener that passes animation
 * events on to the caller.
 */
package com.baidu.prologue.basic.utils;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class NetworkLoadSuccessListener implements LottieListener<LottieComposition> {
    /**
     * Package-private so NetworkAnimatorListener can read it; it may be null, and then no
     * animation events are passed on.
     */
    final Animator.AnimatorListener listener;
    private final AnimationManager.LoadListener loadListener;
    private final AnimationManager manager;
    private final LottieAnimationView lottieAnimationView;

    public NetworkLoadSuccessListener(AnimationManager animationManager, AnimationManager.LoadListener loadListener, LottieAnimationView lottieAnimationView, Animator.AnimatorListener animatorListener) {
        this.manager = animationManager;
        this.loadListener = loadListener;
        this.lottieAnimationView = lottieAnimationView;
        this.listener = animatorListener;
    }

    @Override
    public void onResult(LottieComposition composition) {
        // A null composition triggers neither LoadListener callback, so the caller hears nothing
        // about this load.
        if (composition != null) {
            if (this.loadListener != null) {
                this.loadListener.onLoadSucceed();
            }
            this.lottieAnimationView.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setComposition(composition);
            this.lottieAnimationView.playAnimation();
            this.lottieAnimationView.addAnimatorListener(new NetworkAnimatorListener(this));
        }
    }
}
