/*
 * Hands the splash-ad SDK the host-app details it asks for at runtime. init wraps the Application
 * in an AppContext and registers it with the SplashAdFacade singleton, and the SDK then calls back
 * into that context for identity, device, network and display settings. Answers come from fixed
 * constants, Build fields, app resources and the app's own helpers for Baidu ID, user agent,
 * version name and routing, while several identifiers are reported as empty strings or null.
 */
package com.baidu.dict.utils;

import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.SplashAdFacade;
import com.baidu.dict.R;
import com.baidu.dict.network.HttpManager;
import com.baidu.dict.utils.router.RouterUtils;
import com.baidu.kc.conf.AppConfig;
import com.baidu.prologue.basic.runtime.IAppContext;
import com.baidu.prologue.business.ClickInfoProvider;
import com.baidu.prologue.router.H5CallBack;
import com.baidu.rp.lib.util.NetUtil;

public class PrologueInit {
    /**
     * Fixed identifiers reported through from and cFrom, productID and gdPlaceId respectively.
     */
    public static final String PROLOGUE_FROM = "1099a";
    public static final String PROLOGUE_PRODUCT_ID = "48";
    public static final String PROLOGUE_PLACE_ID = "1591176219773";


    public static void init(Application application, boolean isDebug) {
        // A new AppContext is built on each call, holding the application and debug flag for the
        // SDK's later queries.
        SplashAdFacade.getInstance().init(new AppContext(application, isDebug));
    }


    public static final class AppContext implements IAppContext {

        public Application mContext;
        public boolean mIsDebug;

        public AppContext(Application context, boolean isDebug) {
            mContext = context;
            mIsDebug = isDebug;
            // A missing context is rejected only when debugging; otherwise the constructor accepts
            // it as given.
            if (context == null && isDebug) {
                throw new IllegalStateException("初始化Context为null");
            }
        }

        @Override
        public String eid() {
            return "";
        }

        @Override
        public String androidId() {
            return "";
        }

        @Override
        public Application appContext() {
            return mContext;
        }

        @Override
        public String appName() {
            // Read from app resources on every call rather than cached.
            return mContext.getString(R.string.app_name);
        }

        @Override
        public String appsid() {
            return null;
        }

        @Override
        public String baiduId() {
            return NetUtil.getBaiduId();
        }

        @Override
        public int bottomLogoHeight() {
            return 130;
        }

        @Override
        public int buleLogoId() {
            return R.drawable.splash_normal_logo;
        }

        @Override
        public String cFrom() {
            return PROLOGUE_FROM;
        }

        @Override
        public String coordinateType() {
            return "";
        }

        @Override
        public String cpcPlaceId() {
            return null;
        }

        @Override
        public String cuid() {
            // The cuid slot is given AppConfig.appId.
            return AppConfig.appId;
        }

        @Override
        public String userAgent() {
            return HttpManager.getApiUserAgentString();
        }

        @Override
        public String clientVersion() {
            return DeviceInfo.getAppVersionName(mContext);
        }


        @Override
        public boolean debug() {
            return mIsDebug;
        }

        @Override
        public String debugHost() {
            return "";
        }

        @Override
        public String from() {
            return PROLOGUE_FROM;
        }

        @Override
        public String gdPlaceId() {
            return PROLOGUE_PLACE_ID;
        }

        @Override
        public boolean isScreenLandscape() {
            // Reads the current configuration each time, so the answer follows rotation.
            return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        }

        @Override
        public String imei() {
            return "";
        }

        @Override
        public String[] location() {
            // A fixed pair of zero coordinates, alongside the empty coordinateType above.
            return new String[]{"0", "0"};
        }

        @Override
        public int netConnectTimeOut() {
            return 4000;
        }

        @Override
        public boolean openH5(String url, H5CallBack cb) {
            // Every URL is handed to the app router with the application context and reported as
            // handled; the H5CallBack is never called.
            RouterUtils.INSTANCE.router(appContext(), url);
            return true;
        }

        @Override
        public String oaid() {
            return null;
        }

        @Override
        public String osVersion() {
            return Build.VERSION.RELEASE;
        }

        @Override
        public String packageName() {
            return mContext.getPackageName();
        }

        @Override
        public String model() {
            return Build.MODEL;
        }

        @Override
        public String uid() {
            return "";
        }

        @Override
        public String productID() {
            return PROLOGUE_PRODUCT_ID;
        }

        @Override
        public String prettyUA() {
            int[] screenPixels = ClickInfoProvider.getInstance().getScreenPixels();
            // Builds width_height_android_version_extra from the SDK's screen-pixel array, so that
            // array needs at least three entries. For pixels {1080, 2340, 3} it gives
            // 1080_2340_android_ followed by clientVersion() and then _3.
            return TextUtils.join("_", new String[]{
                    String.valueOf(screenPixels[0]), String.valueOf(screenPixels[1]),
                    "android", clientVersion(), String.valueOf(screenPixels[2])
            });
        }

        @Override
        public int whiteLogoId() {
            return R.drawable.splash_white_logo;
        }

        @Override
        public int buttomLogoId() {
            String channel = AppConfig.channel;
            // Always returns the transparent drawable.
            return R.drawable.transparent;
        }

    }

}
