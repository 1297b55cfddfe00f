/*
 * Reports a failed network Lottie load to the caller's LoadListener, if one was given; the
 * throwable is discarded and the view's visibility is left unchanged here.
 */
package com.baidu.prologue.basic.utils;

import com.airbnb.lottie.LottieListener;

class NetworkLoadErrorListener implements LottieListener<Throwable> {
    private final AnimationManager.LoadListener loadListener;
    private final AnimationManager manager;

    NetworkLoadErrorListener(AnimationManager animationManager, AnimationManager.LoadListener loadListener) {
        this.manager = animationManager;
        this.loadListener = loadListener;
    }

    @Override
    public void onResult(Throwable throwable) {
        if (this.loadListener != null) {
            this.loadListener.onLoadFailed();
        }
    }
}
