/* Stand-in for the sofire device-security SDK (com.baidu.sofire.ac.FH, not served): there is no
 * security service here, so it keeps its set-up and issues no device token (zid): "" for every
 * request. */
package com.baidu.sofire.ac;

import android.content.Context;

public class FH {
    private static volatile boolean initialized;
    private static volatile String appKey;

    public static boolean init(Context context, String key, String secKey, int... pluginIds) {
        appKey = key;
        initialized = true;
        return true;
    }

    public static void initDelay(Context context, int delaySeconds, String key, String secKey, int... pluginIds) {
        init(context, key, secKey, pluginIds);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The app key the app set the SDK up with; null before that. */
    public static String getAppKey() {
        return appKey;
    }

    /** The device token for a request: none without the service. */
    public static String gzfi(Context context, String key, int type, String data) {
        return "";
    }
}
