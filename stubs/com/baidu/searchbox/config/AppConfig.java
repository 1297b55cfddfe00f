// Stand-in for the searchbox host configuration (com.baidu.searchbox.config, not served): the
// SDKs run in debug mode when the host app is a debuggable build.
package com.baidu.searchbox.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.baidu.searchbox.common.runtime.AppRuntime;

public final class AppConfig {
    private AppConfig() {
    }

    public static boolean isDebug() {
        Context context = AppRuntime.getAppContext();
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
