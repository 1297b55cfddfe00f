// Stand-in for the Baidu smart mini-program runtime (com.baidu.swan, not served): the debug
// "inspect" switch of mini programs, kept for the settings page.
package com.baidu.swan.apps.prepose.util;

public final class SwanAppDebugUtil {
    private static volatile boolean debugInspect;

    private SwanAppDebugUtil() {
    }

    public static void setSwanAppDebugInspect(boolean inspect) {
        debugInspect = inspect;
    }

    public static boolean isSwanAppDebugInspect() {
        return debugInspect;
    }
}
