// Stand-in for the searchbox universal video player's configuration (com.baidu.searchbox.player,
// not served): the application context the players build their views with (the app runtime's when
// none was set) and the debug flag. There is no Cyber kernel to load; initCyber() installs the
// kernel stand-in.
package com.baidu.searchbox.player;

import android.content.Context;

import com.baidu.cyberplayer.sdk.CyberPlayerManager;
import com.baidu.searchbox.common.runtime.AppRuntime;

public final class BDPlayerConfig {
    private static Context sAppContext;
    private static boolean sDebug;

    private BDPlayerConfig() {
    }

    public static void setAppContext(Context context) {
        sAppContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext != null ? sAppContext : AppRuntime.getAppContext();
    }

    public static void initEnv(boolean debug) {
        sDebug = debug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void initCyber() {
        if (!CyberPlayerManager.isCoreLoaded()) {
            CyberPlayerManager.install(getAppContext(), null, null, 1, null, null, null);
        }
    }
}
