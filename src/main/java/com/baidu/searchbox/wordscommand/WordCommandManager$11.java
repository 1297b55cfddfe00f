/*
 * Activity lifecycle callback that removes the held runnable from an activity's decor view when
 * that activity is destroyed, so a pending post does not run after the page is gone. Every other
 * lifecycle method does nothing. The runnable must be the same instance that was posted to the
 * decor view, because removeCallbacks matches by reference.
 */
package com.baidu.searchbox.wordscommand;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * 页面销毁时移除尚未执行的runnable
 */
public class WordCommandManager$11 implements Application.ActivityLifecycleCallbacks {

    public final WordCommandManager manager;

    /**
     * 页面销毁时需要移除的runnable
     */
    public final Runnable runnable;

    /**
     * 页面销毁时移除尚未执行的runnable
     * @param manager 要包裹的
     * @param runnable 被包裹的新的runnable
     */
    public WordCommandManager$11(WordCommandManager manager, Runnable runnable) {
        this.manager = manager;
        this.runnable = runnable;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            // Any failure here, such as a null window, is caught and only logged in debug builds,
            // so the destroy callback never throws.
            activity.getWindow().getDecorView().removeCallbacks(runnable);
            if (WordCommandManager.DEBUG) {
                Log.d("WordCommandManager", "onActivityDestroyed removeCallbacks >>>> " + activity.getClass().getSimpleName());
            }
        } catch (Exception e) {
            if (WordCommandManager.DEBUG) {
                Log.d("WordCommandManager", "异常2，不做处理");
            }
        }

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }
}
