// Stand-in for the searchbox common runtime (com.baidu.searchbox.common.runtime, not served): the
// application context, as the Pyramid runtime holds it (set in attachBaseContext).
package com.baidu.searchbox.common.runtime;

import android.content.Context;

import com.baidu.pyramid.runtime.multiprocess.Initer;

public final class AppRuntime {
    private AppRuntime() {
    }

    public static Context getAppContext() {
        return Initer.getAppContext();
    }
}
