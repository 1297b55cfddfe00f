/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business.data;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.prologue.business.ISplashListener;
import com.baidu.sdk.container.interfaces.ISplashAd;
import com.baidu.sdk.container.interfaces.LoadState;

/** The prologue (own-sales) splash ad: load() reports that there is no ad. */
public class PrologueAd implements ISplashAd {
    public LoadState mLoadState = LoadState.INIT;
    private final ISplashListener listener;

    public PrologueAd(Context context, String placeId, RequestParameters parameters, ISplashListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            listener.onAdLoadFailed("no ad");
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
