/*
 * Stand-in for the log helper of the Baidu client-update SDK (com.baidu.util), which is not
 * available here: whether its messages also go to the console.
 */
package com.baidu.util;

import android.content.Context;

public class LogUtil {
    private static LogUtil instance;
    private boolean sysoLog;

    public static synchronized LogUtil getInstance(Context context) {
        if (instance == null) {
            instance = new LogUtil();
        }
        return instance;
    }

    public void setSysoLog(boolean sysoLog) {
        this.sysoLog = sysoLog;
    }
}
