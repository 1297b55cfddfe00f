/*
 * Starts two splash ad requests at once, a PrologueAd and a SplashAd, and reports the first usable
 * result to a single ISplashListener. init must run first, because loadSplashAd and updateSplash
 * read the app context from IAppContext.REF. Each load resets the flags, replaces both ads and
 * gives each one its own listener tied to that ad. Those listeners set the ad's load state and
 * call tryNotifyLoaded, which picks a result in mStrategy order under the object lock. destroy
 * nulls the ads and the listener, so callbacks that arrive late are dropped.
 */
package com.baidu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.prologue.basic.config.Config;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.business.Afd;
import com.baidu.prologue.business.ISplashListener;
import com.baidu.prologue.business.SplashActivityLifecycle;
import com.baidu.prologue.business.data.PrologueAd;
import com.baidu.sdk.container.interfaces.ISplashAd;
import com.baidu.sdk.container.interfaces.LoadState;

import java.util.ArrayList;

// 入口统一管理类
public class SplashAdFacade {
    public static final String TAG = "SplashAdFacade";
    public static final long UPDATE_DELAY_TIME = 5000;// 延迟触发序线数据更新的时长，单位毫秒
    public static final int PROLOGUE_FIRST = 0;
    public static final int BES_FIRST = 1;
    /**
     * The instance is built eagerly at class initialization, so the constructor runs on whichever
     * thread first touches the class.
     */
    public static final SplashAdFacade mInstance = new SplashAdFacade();
    public Afd mAfd;
    public PrologueAd mPrologueAd;
    // 上一次更新序线的时间
    public long mLastUpdateTime;
    public SplashAd mSplashAd;
    public ISplashListener mSplashListener;
    public boolean mIsLoaded; // 对外回调标志位，因为prologue 或 bes 回调都有可能，只回调一次
    public ArrayList<ISplashAd> mSplashList;
    /**
     * Volatile so that other threads calling isTimeOut see a value written elsewhere, such as the
     * reset made by each load.
     */
    public volatile boolean mIsTimeOut;
    public int mStrategy; // 请求顺序
    public Handler mUpdateHandler;

    private SplashAdFacade() {
        mIsTimeOut = false;
        // Bound to the looper of the class-initializing thread, so delayed splash updates run on
        // that thread.
        mUpdateHandler = new Handler(Looper.myLooper());
        mStrategy = PROLOGUE_FIRST;
        mSplashList = new ArrayList<>();
    }

    public static SplashAdFacade getInstance() {
        return mInstance;
    }

    public boolean isTimeOut() {
        return mIsTimeOut;
    }

    /**
     * init sdk
     */
    public void init(IAppContext mAppContext) {
        if (mAppContext == null) {
            Log.e(TAG, "appContext is null ,init failed");
            return;
        }
        // Stored before anything else, because listeners, loads and updates read the context back
        // from REF.
        IAppContext.REF.set(mAppContext);
        mAppContext.appContext().registerActivityLifecycleCallbacks(new SplashActivityLifecycle());
        new BDAdConfig.Builder().setAppName(mAppContext.appName()) // app name
                .setAppsid(mAppContext.appsid()) // app id
                .build(mAppContext.appContext()).init();

        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        MobadsPermissionSettings.setPermissionLocation(true); //地理位置信息。
        MobadsPermissionSettings.setPermissionStorage(true);   // 允许应用读取外部存储SD卡
        MobadsPermissionSettings.setPermissionAppList(true);  // 允许应用读取设备的已安装应用列表
    }

    // 延迟更新序线数据
    public void updateSplash(int launchType) {
        if (IAppContext.REF.get() == null) return;
        // Each call posts its own task after 5000 ms, and each task applies its own interval
        // check.
        mUpdateHandler.postDelayed(new SplashAdFacade$1(this, launchType), UPDATE_DELAY_TIME);
    }

    public void loadSplashAd(Context context, RequestParameters requestParameters,
                             ISplashListener splashListener) {
        if (context == null || splashListener == null) {
            return;
        }
        if (IAppContext.REF.get().debug()) {
            Log.d(TAG, "start loadSplashAd");
        }
        // Clearing mIsLoaded lets this new load report once more.
        resetStatus();
        mSplashListener = splashListener;
        SplashAdFacade$2 prologueListener = new SplashAdFacade$2(this, splashListener);
        mPrologueAd = new PrologueAd(context, IAppContext.REF.get().gdPlaceId(), requestParameters,
                prologueListener);
        // Listeners compare this reference against the facade field, so callbacks from an earlier
        // load or after destroy are ignored.
        prologueListener.prologueAd = mPrologueAd;

        SplashAdFacade$3 besListener = new SplashAdFacade$3(this);
        mSplashAd = new SplashAd(context, IAppContext.REF.get().cpcPlaceId(), requestParameters,
                besListener);
        besListener.splashAd = mSplashAd;

        // Both states are set before either load starts, so a fast callback from one ad sees the
        // other as LOADING and waits for it.
        mPrologueAd.mLoadState = LoadState.LOADING;
        mSplashAd.mLoadState = LoadState.LOADING;
        mPrologueAd.load();
        mSplashAd.load();
    }

    // 请求完成可以回调几次，但是最终只能回调一次
    final void tryNotifyLoaded() {
        synchronized (this) {
            if (Config.GLOBAL_DEBUG) {
                Log.d(TAG, " tryNotifyLoaded----------------------------start ： "
                        + mIsLoaded
                        + "/n 序章状态 ： " + mPrologueAd.getLoadState().name()
                        + "/n bes cpc状态 ： " + mSplashAd.getLoadState().name());
            }
            // mIsLoaded makes the outcome report at most once per load even though each ad calls
            // in separately.
            if (!mIsLoaded && mSplashList != null && mSplashListener != null) {
                mSplashList.clear();
                // For example, with PROLOGUE_FIRST, prologue LOADING and bes SUCCEED, the loop
                // returns without notifying; once prologue fails, the next call skips it and
                // reports bes.
                if (mStrategy == PROLOGUE_FIRST) {
                    mSplashList.add(mPrologueAd);
                    mSplashList.add(mSplashAd);
                } else if (mStrategy == BES_FIRST) {
                    mSplashList.add(mSplashAd);
                    mSplashList.add(mPrologueAd);
                }

                for (ISplashAd splashAd : mSplashList) {
                    if (splashAd != null) {
                        if (splashAd.getLoadState() == LoadState.SUCCEED) {
                            mIsLoaded = true;
                            mSplashListener.onAdLoaded(splashAd);
                            return;
                        }
                        if (splashAd.getLoadState() == LoadState.FAILED) {
                            continue;
                        }
                        // Any ad still loading ahead in order blocks the decision until a later
                        // callback calls here again.
                        return;
                    }
                }
                // Reached only when every non-null ad in the list failed; mIsLoaded stays false.
                mSplashListener.onAdLoadFailed("序章 & bes 都失败");
            }
        }
    }

    private void resetStatus() {
        mIsLoaded = false;
        mIsTimeOut = false;
    }

    /**
     * 释放资源
     */
    public void destroy() {
        mSplashAd = null;
        mPrologueAd = null;
        mSplashListener = null;
        // With mSplashListener null, tryNotifyLoaded notifies nothing until the next load.
        mSplashList.clear();
    }

    public interface IAdLoadCallback {
        void onSuccess();
        void onFailed();
    }
}
