// Stand-in for the browser core SDK (com.baidu.browser.core, not served): the application as the
// browser's activities see it, for its resources and preferences.
package com.baidu.browser.core;

import android.content.ContextWrapper;

import com.baidu.searchbox.common.runtime.AppRuntime;

public final class BdApplicationWrapper extends ContextWrapper {
    private static BdApplicationWrapper instance;

    private BdApplicationWrapper() {
        super(AppRuntime.getAppContext());
    }

    public static synchronized BdApplicationWrapper getInstance() {
        if (instance == null) {
            instance = new BdApplicationWrapper();
        }
        return instance;
    }
}
