package com.baidu.prologue.basic.utils;

import android.animation.Animator;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * Shows and plays a composition loaded through Lottie from the string. The view is never null here
 * because AnimationManager returns early for a null view.
 */
public class NetworkLoadSuccessListener implements LottieListener<LottieComposition> {
    /**
     * Package-private so that NetworkAnimatorListener can read it.
     */
    final Animator.AnimatorListener listener;
    private final AnimationManager.LoadListener loadListener;
    private final AnimationManager manager;
    private final LottieAnimationView lottieAnimationView;

    public NetworkLoadSuccessListener(AnimationManager animationManager, AnimationManager.LoadListener loadListener2, LottieAnimationView lottieAnimationView2, Animator.AnimatorListener animatorListener) {
        this.manager = animationManager;
        this.loadListener = loadListener2;
        this.lottieAnimationView = lottieAnimationView2;
        this.listener = animatorListener;
    }

    @Override
    public void onResult(LottieComposition gVar) {
        if (gVar != null) {
            if (this.loadListener != null) {
                this.loadListener.onLoadSucceed();
            }
            this.lottieAnimationView.setVisibility(View.VISIBLE);
            this.lottieAnimationView.setComposition(gVar);
            this.lottieAnimationView.playAnimation();
            this.lottieAnimationView.addAnimatorListener(new NetworkAnimatorListener(this));
        }
    }
}
