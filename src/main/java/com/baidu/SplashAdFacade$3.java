package com.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.RsplashType;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashLpCloseListener;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.sdk.container.interfaces.LoadState;

/**
 * Listener passed to SplashAd. Load results of the facade's current ad feed tryNotifyLoaded.
 * Display events go to the facade's current listener, not one captured at load time.
 */
public class SplashAdFacade$3 implements SplashLpCloseListener {
    // field
    public final SplashAdFacade facade;
    // The ad this listener was made for, set by loadSplashAd before the load starts
    public SplashAd splashAd;

    // binding
    public SplashAdFacade$3(SplashAdFacade facade) {
        this.facade = facade;
    }

    // interface
    public void onADLoaded(RsplashType rsplashType, int state) {
        if (IAppContext.REF.get().debug()) {
            Log.i(facade.TAG, "Mobads SDK load success, type: " + rsplashType + ", " +
                    "duration: " + state);
        }
        // Null after destroy, and in that case the load result is dropped. A result of an earlier
        // load, whose ad is no longer the facade's, is dropped too.
        if (facade.mSplashAd != null && facade.mSplashAd == splashAd) {
            facade.mSplashAd.mLoadState = LoadState.SUCCEED;
            facade.tryNotifyLoaded();
        }
    }

    public void onAdFailed(String s) {
        if (IAppContext.REF.get().debug()) {
            Log.i(facade.TAG, "Mobads SDK load failed: " + s);
        }
        if (facade.mSplashAd != null && facade.mSplashAd == splashAd) {
            facade.mSplashAd.mLoadState = LoadState.FAILED;
            facade.tryNotifyLoaded();
        }
    }

    public void onAdPresent() {
        // Read at call time, so after destroy nothing is called. After a newer load, the newer
        // listener gets the event.
        if (facade.mSplashListener != null) {
            facade.mSplashListener.onAdShow();
        }
    }

    public void onAdDismissed() {
        if (facade.mSplashListener != null) {
            facade.mSplashListener.onAdFinish();
        }
    }

    public void onAdClick() {
        if (facade.mSplashListener != null) {
            facade.mSplashListener.onAdClick();
        }
    }

    public void onLpClosed() {
        if (facade.mSplashListener != null) {
            facade.mSplashListener.onLpClose();
        }
    }
}
