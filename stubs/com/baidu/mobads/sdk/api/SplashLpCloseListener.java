/*
 * Stand-in for the Baidu splash-ad SDK (mobads), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.mobads.sdk.api;

public interface SplashLpCloseListener {
    void onADLoaded(RsplashType type, int state);

    void onAdFailed(String reason);

    void onAdPresent();

    void onAdDismissed();

    void onAdClick();

    void onLpClosed();
}
