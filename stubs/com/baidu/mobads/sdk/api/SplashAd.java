/*
 * Stand-in for the Baidu splash-ad SDK (mobads), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.sdk.container.interfaces.ISplashAd;
import com.baidu.sdk.container.interfaces.LoadState;

/** The mobads (bes/cpc) splash ad: load() reports that there is no ad. */
public class SplashAd implements ISplashAd {
    public LoadState mLoadState = LoadState.INIT;
    private final SplashLpCloseListener listener;

    public SplashAd(Context context, String placeId, RequestParameters parameters, SplashLpCloseListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onAdFailed("no ad");
        }
    }

    @Override
    public LoadState getLoadState() {
        return mLoadState;
    }

    @Override
    public void show(ViewGroup container) {
    }
}
