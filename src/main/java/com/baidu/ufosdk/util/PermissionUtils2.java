/*
 * Checks whether the host app holds a permission, using a Context and PackageManager that init
 * stores in static fields. hasPermission reports false before init has run and whenever the check
 * throws a RuntimeException.
 */
package com.baidu.ufosdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils2 {
    public static PackageManager packageManager = null;
    public static Context appContext = null;

    public static void init (Context context) {
        appContext = context;
        packageManager = context.getPackageManager();
        if (packageManager == null) {
            LogUtil.logMessage("");
        }
    }

    public static boolean hasPermission(String permName) {
        if (packageManager == null) {
            LogUtil.logMessage("");
            return false;
        }

        try {
            // The check uses the app's own package name taken from appContext.
            if (packageManager.checkPermission(permName, appContext.getPackageName())
                    == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } catch (RuntimeException e) {
            LogUtil.logError("", e);
            return false;
        }
    }

}
