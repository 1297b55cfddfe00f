// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: no bundle is ever installed, and an install fails with INSTALL_FAILED.
package com.baidu.nps.pm.manager;

import com.baidu.nps.main.install.IInstallCallback;

public final class NPSPackageManager {
    /** The status of a bundle that is not installed. */
    public static final int BUNDLE_STATUS_NONE = 0;
    /** The answer of an install that could not be done. */
    public static final int INSTALL_FAILED = -1;
    private static final NPSPackageManager INSTANCE = new NPSPackageManager();

    private NPSPackageManager() {
    }

    public static NPSPackageManager getInstance() {
        return INSTANCE;
    }

    public void fetchBundleInfo() {
    }

    public int getBundleStatus(String packageName) {
        return BUNDLE_STATUS_NONE;
    }

    public void installBundle(String packageName, IInstallCallback callback) {
        callback.onResult(INSTALL_FAILED, "no plugin package " + packageName);
    }
}
