/*
 * Reads the display metrics of AppConfig.application's resources on every call, so the results
 * follow the current configuration. It converts between dp and pixels with rounding to whole
 * numbers, and it also hides the soft keyboard and pins the orientation.
 */
package com.baidu.rp.lib.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.kc.conf.AppConfig;

/**
 * Screen size and density of the app's display, and unit conversions rounded to whole pixels.
 */
public class DisplayUtil {

    private static DisplayMetrics getMetrics() {
        return AppConfig.application.getResources().getDisplayMetrics();
    }

    public static int dip2px(float dipValue) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dipValue * getMetrics().density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // Uses scaledDensity, which includes the user's font scale: 30 px at a scale of 3.0 gives
        // 10 sp.
        return (int) (pxValue / getMetrics().scaledDensity + 0.5f);
    }

    public static float getScreenDensity() {
        return getMetrics().density;
    }

    public static int getScreenWidth() {
        return getMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return getMetrics().heightPixels;
    }

    /** Closes the soft keyboard that the view's window shows. */
    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Keeps the activity in the orientation it has now. */
    public static void lockActivity(Activity activity) {
        int orientation = activity.getResources().getConfiguration().orientation;
        // Any orientation other than landscape, including square or undefined, locks the activity
        // to portrait.
        activity.setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
