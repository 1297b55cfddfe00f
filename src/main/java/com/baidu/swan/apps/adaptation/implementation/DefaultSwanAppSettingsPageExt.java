/*
 * Default settings-page extension whose message-setting launch does nothing, so calling it opens
 * no page.
 */
package com.baidu.swan.apps.adaptation.implementation;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppSettingsPageExt;

/**
 * Default implement
 */
public class DefaultSwanAppSettingsPageExt implements ISwanAppSettingsPageExt {
    @Override
    public void launchMessageSettingFragment() {
        // Default has no implement
    }
}
