/*
 * Stand-in for the Baidu mini-program (swan) runtime behind com.baidu.kc.swan.SwanInit (com.baidu.swan.apps.prepose.util),
 * which is not available here. Launches are recorded in SwanAppLaunchHelper.launched; no
 * mini-program runs.
 */
package com.baidu.swan.apps.prepose.util;

public class SwanAppDebugUtil {
    private static boolean debugInspect;

    public static void setSwanAppDebugInspect(boolean inspect) {
        debugInspect = inspect;
    }

    public static boolean isSwanAppDebugInspect() {
        return debugInspect;
    }
}
