package com.baidu.rp.lib.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.framework.base.BaseActivityManager;

/**
 * The application class of the framework. It is its own activity callback (a subclass registers
 * it): every activity goes on the framework's activity stack while it lives, which is where
 * AppConfig.getTopActivity() and the main-page flag come from.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The framework's helpers reach the application through AppConfig, even before it is
        // initialised with the rest of the configuration.
        AppConfig.application = this;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BaseActivityManager.getInstance().addActivity(activity);
        if (isMainPage(activity)) {
            AppConfig.isMainStarted = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BaseActivityManager.getInstance().removeActivity(activity);
        if (isMainPage(activity)) {
            AppConfig.isMainStarted = false;
        }
    }

    private static boolean isMainPage(Activity activity) {
        return BaseActivityManager.PAGE_MAIN.equals(activity.getClass().getSimpleName());
    }
}
