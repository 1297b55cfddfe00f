/*
 * Stand-in for the Baidu mini-program (swan) runtime behind com.baidu.kc.swan.SwanInit (com.baidu.swan.facade.launcher),
 * which is not available here. Launches are recorded in SwanAppLaunchHelper.launched; no
 * mini-program runs.
 */
package com.baidu.swan.facade.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SwanAppLaunchHelper {
    /** The schemes launched so far. */
    public static final List<String> launched = Collections.synchronizedList(new ArrayList<>());

    public static void launch(String scheme) {
        launched.add(scheme);
    }
}
