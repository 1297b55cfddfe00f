// Stand-in for the Baidu smart mini-program runtime (com.baidu.swan, not served): its UI-thread helper.
package com.baidu.swan.apps.util;

import android.os.Handler;
import android.os.Looper;

public final class SwanAppUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SwanAppUtils() {
    }

    public static void postOnUi(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }
}
