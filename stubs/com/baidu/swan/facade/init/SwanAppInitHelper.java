// Stand-in for the Baidu smart mini-program runtime (com.baidu.swan, not served): its
// initialisation. The runtime and its plugin process are not here; only whether the host
// initialised the modules is kept.
package com.baidu.swan.facade.init;

import android.app.Application;

public final class SwanAppInitHelper {
    private static boolean modulesInitialized;

    private SwanAppInitHelper() {
    }

    public static void initContext(Application app) {
    }

    public static void initModules(Application app, boolean isDelayInit, boolean onlyHasLollipop) {
        modulesInitialized = true;
    }

    public static boolean isModulesInitialized() {
        return modulesInitialized;
    }
}
