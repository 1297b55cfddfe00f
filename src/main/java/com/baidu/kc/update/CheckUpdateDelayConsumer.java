/*
 * RxJava Consumer that stores the helper, activity, progress flag and callback, then hands them
 * with each received value to _lambda$checkUpdate$1$UpdateHelper.
 */
package com.baidu.kc.update;

import android.app.Activity;

import io.reactivex.rxjava3.functions.Consumer;

public final class CheckUpdateDelayConsumer implements Consumer {
    public final Activity activity;
    public final UpdateHelper.UpdateCallBack callback;
    public final UpdateHelper helper;
    public final boolean showProgress;

    public CheckUpdateDelayConsumer(UpdateHelper helper, Activity activity, boolean showProgress, UpdateHelper.UpdateCallBack callback) {
        this.helper = helper;
        this.activity = activity;
        this.showProgress = showProgress;
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) throws Throwable {
        // Each value must be a Long; anything else fails with ClassCastException.
        helper._lambda$checkUpdate$1$UpdateHelper(activity, showProgress, callback, (java.lang.Long) o);
    }
}
