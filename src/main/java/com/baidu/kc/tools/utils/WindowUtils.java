package com.baidu.kc.tools.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Lays a page out under a transparent status bar.
 */
public class WindowUtils {

    /**
     * Makes the status bar transparent with dark icons; the given bar view, if any, is set to the
     * status bar height so the page's own content starts below it.
     */
    public static void applyStatusBar(Activity activity, View statusBarView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setLightMode(activity);
        if (statusBarView != null) {
            statusBarView.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(activity);
            statusBarView.requestLayout();
        }
    }

    /** Lets the content draw under the status bar. */
    public static void applyImmersive(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
