/*
 * Reports the conversion stages of an app-install ad to GdtAdStatisticsManager: action "1" when
 * updateInfo receives click info, "2" on a change into DOWNLOADED, and "3" when a package matching
 * the ad's package name is added. A change into DOWNLOADED and onInstall both register one
 * package-added receiver on the stored context. release unregisters it, so owners should call
 * release once the callback is no longer needed. The progress, button, package name and app-open
 * callbacks do nothing.
 */
package com.baidu.swan.game.ad.downloader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.baidu.swan.game.ad.downloader.interfaces.IDownloadCallback;
import com.baidu.swan.game.ad.downloader.model.DownloadState;
import com.baidu.swan.game.ad.entity.AdElementInfo;
import com.baidu.swan.game.ad.interfaces.IHttpRequest;
import com.baidu.swan.game.ad.statistics.AdReportInfo;
import com.baidu.swan.game.ad.statistics.GdtAdStatisticsManager;

import java.util.concurrent.TimeUnit;

/**
 * 广点通app类广告监听类
 */
public class GdtAdDownloadCallback implements IDownloadCallback {

    /**
     * Last state seen; onStateChange drops a notification equal to it, so DOWNLOADED arriving
     * twice in a row sends one report.
     */
    public DownloadState mDownloadState = DownloadState.NOT_START;
    public IHttpRequest mRequest;
    public Context mContext;
    /**
     * Non-null only while registered; set by registerInstallReceiver and cleared by release.
     */
    public PackageReceiver mPackageReceiver;
    public AdElementInfo mAdInstanceInfo;
    /**
     * Copied into every conversion report; stays null until updateInfo is called.
     */
    public String mClickId;

    /**
     * 构造函数
     *
     * @param context            上下文
     * @param adInstanceInfo     ad info
     * @param request            请求
     */
    public GdtAdDownloadCallback(Context context, AdElementInfo adInstanceInfo, IHttpRequest request) {
        mContext = context;
        mAdInstanceInfo = adInstanceInfo;
        mRequest = request;
    }

    /**
     * 更新点击信息
     *
     * @param clickInfo 点击信息
     */
    public void updateInfo(String clickInfo) {
        // Stored before sending because sendConversionLog reads mClickId.
        mClickId = clickInfo;
        sendConversionLog("1");

    }

    /**
     * Each report carries the current click id, so reports sent before updateInfo have a null
     * click id.
     */
    private void sendConversionLog(String conversionAction) {
        AdReportInfo adReportInfo = new AdReportInfo();
        adReportInfo.mClickId = mClickId;
        adReportInfo.mConversionAction = conversionAction;
        GdtAdStatisticsManager.sendConversionLog(adReportInfo, mAdInstanceInfo, mRequest);
    }

    /**
     * 下载状态改变后的回调
     *
     * @param state    状态值
     * @param errCode  错误码
     */
    @Override
    public void onStateChange(DownloadState state, int errCode) {
        // Leaving DOWNLOADED and entering it again passes this check and reports "2" a second
        // time.
        if (mDownloadState == state) {
            return;
        }

        if (state == DownloadState.DOWNLOADED) {
            sendConversionLog("2");
            // The receiver goes up here, and onInstall reuses it because registration is guarded
            // by the null check.
            registerInstallReceiver();
        }
        mDownloadState = state;
    }

    /**
     * 底bar button 是否展示
     *
     * @param isShow 是否展示
     */
    @Override
    public void onShowButton(boolean isShow) {

    }

    /**
     * 下载进度的回调
     *
     * @param percent  进度
     */
    @Override
    public void onProgressChange(int percent) {

    }

    /**
     * 安装包名的回调
     *
     * @param packageName  包名
     */
    @Override
    public void onPackageNameChange(String packageName) {

    }

    /**
     * App打开的回调
     *
     * @return 返回打开结果
     */
    @Override
    public String onAppOpen() {

        return null;
    }

    /**
     * 开始安装的回调
     */
    @Override
    public void onInstall() {
        registerInstallReceiver();
    }

    private void registerInstallReceiver() {
        // Both onStateChange and onInstall reach this, so the check keeps a single receiver
        // registered.
        if (mPackageReceiver == null) {
            mPackageReceiver = new PackageReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
            // Package-added broadcasts carry a package: URI as data, and a filter without this
            // scheme would not match them.
            intentFilter.addDataScheme("package");
            mContext.registerReceiver(mPackageReceiver, intentFilter);
        }

    }

    /**
     * 释放安装广播监听
     */
    public void release() {
        // Does nothing when no receiver is registered, so calling it before registration or twice
        // unregisters at most once.
        if (mPackageReceiver != null) {
            mContext.unregisterReceiver(mPackageReceiver);
            mPackageReceiver = null;
        }
    }

    private class PackageReceiver extends BroadcastReceiver {
        /**
         * Time of the last reported install in ms; starting at 0 lets the first matching broadcast
         * through.
         */
        public long time = 0;

        private PackageReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getData() != null) {
                String action = intent.getAction();
                if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                    // For data "package:com.example.app" the scheme-specific part is
                    // "com.example.app".
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (TextUtils.equals(mAdInstanceInfo.getPackageName(), packageName)) {

                        // 10 秒内的重复广播忽略
                        long dTime = System.currentTimeMillis() - time;
                        // If broadcasts arrive at t and t+4000 ms, dTime is 4000, below 10000, so
                        // the second is dropped; time moves only on reported ones.
                        if (dTime < TimeUnit.SECONDS.toMillis(10)) {
                            return;
                        }
                        time = System.currentTimeMillis();
                        sendConversionLog("3");
                    }
                }
            }
        }
    }
}
