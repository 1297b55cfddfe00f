/*
 * Stand-in for the Baidu mini-program (swan) runtime behind com.baidu.kc.swan.SwanInit (com.baidu.swan.facade.init),
 * which is not available here. Launches are recorded in SwanAppLaunchHelper.launched; no
 * mini-program runs.
 */
package com.baidu.swan.facade.init;

import android.app.Application;

public class SwanAppInitHelper {
    public static Application context;
    public static boolean modulesInitialized;

    public static void initContext(Application application) {
        context = application;
    }

    public static void initModules(Application application, boolean isDelayInit, boolean onlyHasLollipop) {
        context = application;
        modulesInitialized = true;
    }
}
