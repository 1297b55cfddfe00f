// Stand-in for the NPS plugin framework (com.baidu.nps, not served). This build has no plugins: no bundle is ever installed, and an install fails with INSTALL_FAILED.
package com.baidu.nps.pm.manager;

import com.baidu.nps.interfa.IPackageGetCallback;
import com.baidu.nps.interfa.NPSServices;
import com.baidu.nps.main.install.IInstallCallback;
import com.baidu.nps.pm.IBundleInfo;

import java.util.ArrayList;
import java.util.List;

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

    /** Asks the host's package getter, on the host's threads, for every bundle it knows of; none is installed here. */
    public void fetchBundleInfo() {
        NPSServices.threadManager().run(() -> NPSServices.packageGetter().getBundleInfo(new ArrayList<>(), new IPackageGetCallback() {
            @Override
            public void onBundleInfoGetSuccess(List<IBundleInfo> bundleInfoList) {
            }

            @Override
            public void onBundleInfoGetFail(int code, String message) {
                NPSServices.statisticManager().recordResult(code, INSTALL_FAILED, message);
            }
        }));
    }

    public int getBundleStatus(String packageName) {
        return BUNDLE_STATUS_NONE;
    }

    public void installBundle(String packageName, IInstallCallback callback) {
        String message = "no plugin package " + packageName;
        NPSServices.statisticManager().recordInstallResult(0, packageName, INSTALL_FAILED, message);
        callback.onResult(INSTALL_FAILED, message);
    }
}
