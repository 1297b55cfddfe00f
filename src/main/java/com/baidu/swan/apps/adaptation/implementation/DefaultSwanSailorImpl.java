/*
 * Default Sailor support that reports Sailor as both installed and preset and completes updates at
 * once with success, without an so package installer.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanSailor;
import com.baidu.swan.apps.core.sailor.SwanSailorInstallListener;
import com.baidu.swan.apps.core.sailor.SwanSailorUpdateModel;
import com.baidu.swan.pms.solib.SoPkgInstaller;

/**
 * Sailor 功能的默认实现类
 */
public class DefaultSwanSailorImpl implements ISwanSailor {

    @Override
    public void updateSailor(SwanSailorUpdateModel config, SwanSailorInstallListener listener) {
        // Default has no sailor functions
        if (listener != null) {
            // The update is reported as succeeded right away, so listeners go on without any
            // download or install.
            listener.onSuccess();
        }
    }

    @Override
    public SoPkgInstaller getSoPkgInstaller() {
        return null;
    }

    @Override
    public boolean isSailorInstalled() {
        return true;
    }

    @Override
    public boolean isSailorPreset() {
        return true;
    }
}
