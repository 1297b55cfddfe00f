/*
 * Reports a failed zip-file Lottie load to the caller's LoadListener, if one was given; the
 * throwable is discarded and, unlike the catch path in AnimationManager, the view is not hidden.
 */
package com.baidu.prologue.basic.utils;

import com.airbnb.lottie.LottieListener;

class ZipLoadErrorListener implements LottieListener<Throwable> {
    private final AnimationManager.LoadListener loadListener;
    private final AnimationManager manager;

    ZipLoadErrorListener(AnimationManager animationManager, AnimationManager.LoadListener loadListener) {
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
