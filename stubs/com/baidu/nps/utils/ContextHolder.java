// Stand-in for the NPS plugin framework (com.baidu.nps, not served): the host application, as the host's runtime gives it.
package com.baidu.nps.utils;

import android.app.Application;

import com.baidu.nps.interfa.NPSServices;

public final class ContextHolder {
    private ContextHolder() {
    }

    public static Application getApplicationContext() {
        return NPSServices.hostAppRuntime().getApplication();
    }
}
