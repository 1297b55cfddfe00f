/*
 * Picks the path of the V8 dependent so file from the Sailor runtime state: a preset Sailor gets
 * null, otherwise the path depends on whether the full so package is installed.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSoManager;
import com.baidu.swan.apps.core.sailor.SwanSailorHelper;
import com.baidu.swan.apps.ioc.SwanAppRuntime;

import java.io.File;

/**
 * 默认的 V8 So 管理实现
 */
public class DefaultSwanAppSoManager implements ISwanAppSoManager {
    @Override
    public String getV8SoDependentFile() {
        // When Sailor is preset this returns null, even though isNeedV8SoDependentFile always
        // returns true.
        if (!SwanAppRuntime.getSwanSailorRuntime().isSailorPreset()) {
            if (SwanSailorHelper.isFullSoInstalled()) {
                return SwanSailorHelper.V8_LIB_PATH + File.separator
                        + "libcom.baidu.zeus.so";
            }

            return SwanSailorHelper.ONLY_V8_LIB_PATH + File.separator
                    + "libcom.baidu.zeus.so";
        }
        return null;
    }

    @Override
    public String[] getV8SoDependentLibNames() {
        return null;
    }

    @Override
    public boolean isNeedV8SoDependentFile() {
        return true;
    }
}
