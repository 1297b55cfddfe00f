/*
 * Stand-in for the Baidu splash-ad SDK (sdk container), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.sdk.container.interfaces;

import android.view.ViewGroup;

public interface ISplashAd {
    LoadState getLoadState();

    void show(ViewGroup container);
}
