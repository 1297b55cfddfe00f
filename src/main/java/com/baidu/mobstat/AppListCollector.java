/*
 * Builds the installed-app list string and records it with the current time under the AP_LIST
 * type, skipping an empty list.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.text.TextUtils;

public class AppListCollector {
    public static AppListCollector instance = new AppListCollector();

    public AppListCollector() {
    }

    public void uploadAppList(Context context) {
        // Locking on the shared instance keeps concurrent callers from building and recording the
        // list at the same time.
        synchronized (this) {
            String appList = AppListBuilder.getApList(context);
            if (!TextUtils.isEmpty(appList)) {
                AppListType.AP_LIST.record(
                        context,
                        System.currentTimeMillis(),
                        appList);
            }
        }
    }
}
