package com.baidu.kc.conf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Pair;

import com.baidu.kc.framework.base.BaseActivityManager;
import com.baidu.kc.sp.SPHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

/**
 * The app-wide configuration of the framework. {@link #init} fills it from the app's BuildConfig,
 * the manifest and the values the initializer hands over; the rest is set at run time.
 */
public class AppConfig {
    /** System property that, when set, replaces the API host of the app's BuildConfig. */
    public static final String HOST_PROPERTY = "dict.host";
    /** Manifest meta-data holding the install channel. */
    public static final String CHANNEL_META_DATA = "BaiduMobAd_CHANNEL";

    public static Application application;
    public static boolean isDebug;
    public static boolean DEBUG;
    public static boolean isReleased;
    public static String channel = "";
    public static String orichannel = "";
    /** The device id (CUID). */
    public static String appId = "";
    public static String bduss = "";
    public static String token = "";
    public static String versionName = "";
    public static int versionCode;
    public static String host;
    public static String kvxHost;
    public static String httpDnsAccountID = "";
    public static String httpDnsSecret = "";
    public static String productName = "dict";
    public static String appScheme = "";
    public static String memberPageUrl = "";
    public static String coursePageUrl = "";
    public static String myCourseScheme = "";
    // The tokens of the user agent: " appName/appWebScheme appVersion/<version> appPlatform/appAndroid safeTop/<dp>".
    public static String appName = "dictapp";
    public static String appWebScheme = "baidudict";
    public static String appVersion = "version";
    public static String appPlatform = "platform";
    public static String appAndroid = "android";
    public static String safeTop = "safeTop";
    public static int loginType;
    public static int ufoChannelId;
    /** The grade and version of the course tab's "new" tag from the server config, if any. */
    public static Pair<String, Integer> courseTabNewTag;
    public static boolean hasNewVersion;
    /** Whether the main page is alive (set by the application's activity callbacks). */
    public static boolean isMainStarted;

    /**
     * @param values the initializer's values by slot: 0 version name, 7 device id (CUID); the
     *               other slots describe the device and are not kept here
     */
    public static void init(Application app, int code, Map<Integer, String> values) {
        application = app;
        versionCode = code;
        isDebug = Boolean.TRUE.equals(getProperty("PROP_DEBUG"));
        DEBUG = isDebug;
        isReleased = "release".equals(getProperty("PROP_BUILD_TYPE"));
        String name = values.get(0);
        versionName = name != null ? name : (String) getProperty("PROP_VERSION_NAME");
        String uid = values.get(7);
        appId = uid != null ? uid : "";
        host = System.getProperty(HOST_PROPERTY, (String) getProperty("PROP_HOST"));
        kvxHost = System.getProperty(HOST_PROPERTY, (String) getProperty("PROP_KVX_HOST"));
        token = valueOf(getProperty("PROP_WEB_API_TOKEN"));
        appScheme = valueOf(getProperty("PROP_APP_SCHEME"));
        memberPageUrl = valueOf(getProperty("PROP_MEMBER_PAGE_URL"));
        coursePageUrl = valueOf(getProperty("PROP_COURSE_PAGE_URL"));
        myCourseScheme = valueOf(getProperty("PROP_MY_COURSE_SCHEME"));
        channel = readChannel(app);
        orichannel = channel;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    /**
     * Reads a constant of the app's BuildConfig: "PROP_UPDATE_APP_NAME" is its UPDATE_APP_NAME.
     * Returns null when there is no such constant or the app is not set yet.
     */
    public static Object getProperty(String key) {
        if (application == null || key == null) {
            return null;
        }
        String name = key.startsWith("PROP_") ? key.substring(5) : key;
        try {
            Class<?> buildConfig = Class.forName(application.getPackageName() + ".BuildConfig");
            Field field = buildConfig.getField(name);
            return field.get(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Cookies sent after BDUSS on every API request, each led by "; ": the ORP preview flag,
     * which debug builds turn on in the debug page.
     */
    public static String getExtraCookie() {
        if (isDebug && SPHelper.getInstance().getBoolean(AppPreference.DEBUG_ORP_PREVIEW)) {
            return "; orp_preview=1";
        }
        return "";
    }

    /** The most recently opened activity that is still alive, or null. */
    public static Activity getTopActivity() {
        ArrayList<Activity> activities = BaseActivityManager.getInstance().getActivityList();
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    private static String readChannel(Application app) {
        try {
            ApplicationInfo info = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(CHANNEL_META_DATA) != null) {
                return String.valueOf(info.metaData.get(CHANNEL_META_DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String valueOf(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
