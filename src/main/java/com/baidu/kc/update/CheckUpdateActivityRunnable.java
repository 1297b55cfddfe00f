/*
 * Runnable that holds an UpdateHelper and an Activity and, when run, passes the activity to the
 * helper's _lambda$checkUpdate$0$UpdateHelper method.
 */
package com.baidu.kc.update;

import android.app.Activity;

public final class CheckUpdateActivityRunnable implements Runnable {
    public final Activity activity;
    public final UpdateHelper helper;

    public CheckUpdateActivityRunnable(UpdateHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void run() {
        helper._lambda$checkUpdate$0$UpdateHelper(activity);
    }
}
