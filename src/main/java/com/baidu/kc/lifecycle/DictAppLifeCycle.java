/*
 * Tracks app foreground and background transitions in a static flag and forwards each one to the
 * ILifeCycleDispatch entries held by mMonitor. initmMonitor prepares mMonitor at construction.
 * Each transition callback updates sIsForeground first, then calls dispatch. dispatch skips any
 * dispatcher whose activity class has no live instance, unless that class is a MainActivity.
 */
package com.baidu.kc.lifecycle;

import android.app.Activity;

import com.baidu.pyramid.annotation.a.e;
import com.baidu.searchbox.appframework.BdBoxActivityManager;
import com.baidu.searchbox.appframework.c;

public class DictAppLifeCycle extends c {

    public e<ILifeCycleDispatch> mMonitor;

    /**
     * Static, so it is shared by all instances; it stays false until the first
     * background-to-foreground transition.
     */
    public static boolean sIsForeground = false;

    public DictAppLifeCycle() {
        initmMonitor();
    }

    @Override
    public void onBackgroundToForeground(Activity activity) {
        sIsForeground = true;
        // false selects onBackgroundToForeground on each dispatcher.
        dispatch(false);
    }

    @Override
    public void onForegroundToBackground(Activity activity) {
        sIsForeground = false;
        dispatch(true);
    }

    private void dispatch(boolean isForegroundToBackground) {
        // Nothing is sent when the monitor is absent or holds no dispatchers.
        if (mMonitor == null || mMonitor.getList() == null || mMonitor.getList().size() <= 0) {
            return;
        }

        for (ILifeCycleDispatch lifeCycleDispatch : mMonitor.getList()) {
            final Activity specifiedActivity =
                    BdBoxActivityManager.getSpecifiedActivity(lifeCycleDispatch.getActivityClass());
            // A MainActivity class still receives events even when no live instance is found.
            if (specifiedActivity == null && !isMainActivity(lifeCycleDispatch.getActivityClass())) {
                // 没有界面实例化，没必要分发
                continue;
            }

            // 分发生命周期事件
            if (isForegroundToBackground) {
                lifeCycleDispatch.onForegroundToBackground();
            } else {
                lifeCycleDispatch.onBackgroundToForeground();
            }
        }
    }

    /**
     * 判断是否为 MainActivity
     */
    private boolean isMainActivity(Class activityClass) {
        // Matches by canonical-name suffix, so a class named MainActivity in any package counts. A
        // null class, or one with no canonical name such as an anonymous class, does not.
        return activityClass != null && activityClass.getCanonicalName() != null &&
                activityClass.getCanonicalName().endsWith(".MainActivity");
    }

    public void initmMonitor() {
        mMonitor = com.baidu.pyramid.annotation.a.c.aFV();
        mMonitor.c(new ILifeCycleDispatch_DictAppLifeCycle_ListProvider());
    }
}
