package com.baidu.kc.lifecycle;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class LaunchInfoUtils {


    public static final ArrayList<String> OS_MARKET_LIST = new ArrayList<>(
            Arrays.asList("android-app://com.xiaomi.market"
                    , "android-app://com.bbk.appstore"
                    , "android-app://com.huawei.appmarket"
                    , "android-app://com.heytap.market"
                    , "android-app://com.oppo.market"
                    , "android-app://com.sec.android.app.samsungapps"
                    , "android-app://com.tencent.android.qqdownloader"
                    , "android-app://com.baidu.appsearch"
                    , "android-app://com.android.vending"
                    , "android-app://com.wandoujia.phoenix2"
                    , "android-app://zte.com.market"
                    , "android-app://com.liqucn.android"
                    , "android-app://com.mumayi.market.ui"
                    , "android-app://com.meizu.mstore"
                    , "android-app://cn.nubia.neostore"
                    , "android-app://com.android.market"
                    , "android-app://com.coolapk.market"
                    , "android-app://com.apkpure.aegon"));

    public static final ArrayList<String> OS_LAUNCHER_LIST = new ArrayList<>(
            Arrays.asList(
                    "android-app://com.miui.home"
                    , "android-app://com.bbk.launcher2"
                    , "android-app://com.huawei.android.launcher"
                    , "android-app://com.oppo.launcher"
                    , "android-app://com.sec.android.app.launcher"
                    , "android-app://com.hihonor.android.launcher"
            ));

    public static boolean isMarket(String referrer) {
        // A null referrer gives false, because contains compares with equals and no entry is null.
        return OS_MARKET_LIST.contains(referrer);
    }

    public static boolean isLauncher(String referrer) {
        return OS_LAUNCHER_LIST.contains(referrer);
    }

    public static boolean isLikeLauncher(String referrer) {
        // Unlike isLauncher, this accepts any referrer containing "launcher". For example, a
        // package ending in .launcher3 is true here but false from isLauncher. Null or empty input
        // gives false.
        return !TextUtils.isEmpty(referrer) && referrer.contains("launcher");
    }
}
