/*
 * Stand-in for the Baidu mini-program (swan) runtime behind com.baidu.kc.swan.SwanInit (com.baidu.swan.apps.util),
 * which is not available here. Launches are recorded in SwanAppLaunchHelper.launched; no
 * mini-program runs.
 */
package com.baidu.swan.apps.util;

import android.os.Handler;
import android.os.Looper;

public class SwanAppUtils {
    public static void postOnUi(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
