/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business;

import android.view.ViewGroup;

import com.baidu.sdk.container.interfaces.ISplashAd;

public interface ISplashListener {
    void onAdLoaded(ISplashAd ad);

    void onAdLoadFailed(String msg);

    void onAdFinish();

    void onAdClick();

    void onAdShow();

    ViewGroup getAdViewHolder();

    void onSkip();

    void onAdPlayError();

    void onLpClose();

    default boolean canRegisterTask() {
        return true;
    }

    default boolean isHideFloat(int statusCode) {
        return false;
    }
}
