// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: no plugin class can be loaded, so a load answers STATUS_NO_PLUGIN.
package com.baidu.nps.main.manager;

import android.content.Context;

import com.baidu.nps.interfa.NPSServices;
import com.baidu.nps.main.invoke.IInvokeCallback;

public final class NPSManager {
    /** The answer of a load: the plugin's package is not installed. */
    public static final int STATUS_NO_PLUGIN = 0;
    private static final NPSManager INSTANCE = new NPSManager();

    private NPSManager() {
    }

    public static NPSManager getInstance() {
        return INSTANCE;
    }

    /** Plugins may run WebViews in their own processes: the host keeps each process's WebView data apart. */
    public void init(Context context, Configurations configurations) {
        NPSServices.webViewDataDirectoryManager().setDataDirectorySuffix();
    }

    public void loadClazz(String packageName, String className, Class<?> ancestor, IInvokeCallback callback) {
        String message = "no plugin " + packageName;
        NPSServices.statisticManager().recordInvokeResult(0, packageName, STATUS_NO_PLUGIN, message);
        callback.onResult(STATUS_NO_PLUGIN, message, null);
    }
}
