/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Watches activities for hot starts to show a splash on; with no ads it does nothing. */
public class SplashActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
    @Override public void onActivityDestroyed(Activity activity) { }
}
