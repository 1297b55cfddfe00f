/*
 * Reads the version fields from the package manager and the channel from the manifest meta-data,
 * through AppConfig.application, which must be set first. The device fields come straight from
 * Build. Lookup failures are printed and returned as empty or zero values.
 */
package com.baidu.rp.lib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.baidu.kc.conf.AppConfig;

/**
 * Facts about the app build and the device, for request parameters and reports.
 */
public class BuildUtil {
    /** Manifest meta-data holding the statistics (MTJ) channel. */
    public static final String MTJ_CHANNEL_META_DATA = "BaiduMobAd_CHANNEL";

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        // Empty rather than null when the package info cannot be read or has no version name.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        // 0 when the package info cannot be read.
        return info != null ? info.versionCode : 0;
    }

    public static String getModelInfo() {
        return Build.MODEL;
    }

    public static String getOsVersionName() {
        return Build.VERSION.RELEASE;
    }

    public static String getCuid() {
        return CuidInfo.getCuid(AppConfig.application);
    }

    /** The channel the statistics SDK reports, from the manifest; "" when it has none. */
    public static String getMtjChannel() {
        Context context = AppConfig.application;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data that looks like a number is stored as a number, so the value is read as an
            // object and turned into text with String.valueOf.
            if (info.metaData != null && info.metaData.get(MTJ_CHANNEL_META_DATA) != null) {
                return String.valueOf(info.metaData.get(MTJ_CHANNEL_META_DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static PackageInfo getPackageInfo() {
        Context context = AppConfig.application;
        try {
            // Flags 0 ask only for the basic package info, which is enough for the version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
