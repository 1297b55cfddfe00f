package com.baidu;

import android.util.Log;
import android.view.ViewGroup;

import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.business.ISplashListener;
import com.baidu.prologue.business.data.PrologueAd;
import com.baidu.sdk.container.interfaces.ISplashAd;
import com.baidu.sdk.container.interfaces.LoadState;

/**
 * Listener passed to PrologueAd. Load results of the facade's current ad set the prologue state
 * and go through tryNotifyLoaded. Display events pass straight to the caller's listener captured
 * at load time.
 */
public class SplashAdFacade$2 implements ISplashListener {
    // field
    public final SplashAdFacade facade;
    public final ISplashListener splashListenerProxy;
    // The ad this listener was made for, set by loadSplashAd before the load starts
    public PrologueAd prologueAd;

    // binding
    public SplashAdFacade$2(SplashAdFacade facade, ISplashListener splashListenerProxy) {
        this.facade = facade;
        this.splashListenerProxy = splashListenerProxy;
    }

    // interface
    public void onAdLoaded(ISplashAd splashAd) {
        if (IAppContext.REF.get().debug()) {
            Log.d(facade.TAG, "prologue onSuccess");
        }
        // The state must be set before notifying, or tryNotifyLoaded would still see LOADING and
        // wait. After destroy or a newer load the ad is no longer the facade's, and the result is
        // dropped.
        if (facade.mPrologueAd != null && facade.mPrologueAd == prologueAd) {
            facade.mPrologueAd.mLoadState = LoadState.SUCCEED;
            facade.tryNotifyLoaded();
        }
    }

    public ViewGroup getAdViewHolder() {
        // loadSplashAd returns early on a null listener, so on that path the proxy is never null.
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            return proxy.getAdViewHolder();
        }
        return null;
    }

    public void onAdClick() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onAdClick();
        }
    }

    public void onSkip() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onSkip();
        }
    }

    public void onAdShow() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onAdShow();
        }
    }

    public void onAdFinish() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onAdFinish();
        }
    }

    public void onAdLoadFailed(String msg) {
        if (IAppContext.REF.get().debug()) {
            Log.d(facade.TAG, "prologue onFailed :" + msg);
        }
        // FAILED lets tryNotifyLoaded move on to bes, or report failure once both have failed.
        if (facade.mPrologueAd != null && facade.mPrologueAd == prologueAd) {
            facade.mPrologueAd.mLoadState = LoadState.FAILED;
            facade.tryNotifyLoaded();
        }
    }

    public void onAdPlayError() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onAdPlayError();
        }
    }

    public void onLpClose() {
        ISplashListener proxy = splashListenerProxy;
        if (proxy != null) {
            proxy.onLpClose();
        }
    }
}
