/*
 * Runnable carrying an Activity and the ClientUpdateInfo; when run, it passes both to
 * _lambda$onCompleted$0$UpdateHelper$2 on the UpdateHelper$2 owner, so the work can be posted and
 * run later with those captured values.
 */
package com.baidu.kc.update;

import android.app.Activity;

import com.baidu.clientupdate.appinfo.ClientUpdateInfo;

public final class UpdateCompletedActivityRunnable implements Runnable {
    public final Activity activity;
    public final ClientUpdateInfo info;
    public final UpdateHelper$2 owner;

    public UpdateCompletedActivityRunnable(UpdateHelper$2 owner, Activity activity, ClientUpdateInfo info) {
        this.owner = owner;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void run() {
        owner._lambda$onCompleted$0$UpdateHelper$2(activity, info);
    }
}
