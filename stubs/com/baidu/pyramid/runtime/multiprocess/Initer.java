// Stand-in for the Pyramid SDK (com.baidu.pyramid, not served): holds the application context
// that the Pyramid runtime (AppProcessManager) reads; the host sets it in attachBaseContext.
package com.baidu.pyramid.runtime.multiprocess;

import android.app.Application;
import android.content.Context;

public final class Initer {
    private static Context sAppContext;

    private Initer() {
    }

    public static void onApplicationattachBaseContext(Application application) {
        sAppContext = application;
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
