// Stand-in for the Baidu smart mini-program runtime (com.baidu.swan, not served): launching a
// mini program by its scheme. There is no runtime to start it in; the launches are recorded.
package com.baidu.swan.facade.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SwanAppLaunchHelper {
    private static final List<String> LAUNCHED = Collections.synchronizedList(new ArrayList<String>());

    private SwanAppLaunchHelper() {
    }

    public static void launch(String scheme) {
        LAUNCHED.add(scheme);
        Log.i("SwanAppLaunchHelper", "launch " + scheme);
    }

    /** The schemes launched so far. */
    public static List<String> getLaunchedSchemes() {
        synchronized (LAUNCHED) {
            return new ArrayList<>(LAUNCHED);
        }
    }
}
