/*
 * Shortcut adapter where every method returns false, so a quick-app shortcut is never added, never
 * reported as present and never reported as allowed.
 */
package com.baidu.swan.apps.adaptation.implementation;

import android.content.Context;

import com.baidu.swan.apps.adaptation.interfaces.ISwanAppAdQuickAppShortcut;

public class DefaultSwanAppAdQuickAppShortcut implements ISwanAppAdQuickAppShortcut {

    @Override
    public boolean addQuickAppShortcut(Context context, String quickAppUrl) {
        return false;
    }

    @Override
    public boolean isAlreadyAddQuickAppShortcut(Context context, String quickAppUrl) {
        return false;
    }

    @Override
    public boolean isEnableAddQuickAppShortcut(Context context, String quickAppUrl) {
        return false;
    }
}
