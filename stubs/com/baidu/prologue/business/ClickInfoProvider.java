/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business;

import android.util.DisplayMetrics;

import com.baidu.prologue.basic.runtime.IAppContext;

public class ClickInfoProvider {
    private static final ClickInfoProvider INSTANCE = new ClickInfoProvider();

    public static ClickInfoProvider getInstance() {
        return INSTANCE;
    }

    /** Screen width, height (pixels) and density dpi. */
    public int[] getScreenPixels() {
        IAppContext context = IAppContext.REF.get();
        if (context == null || context.appContext() == null) {
            return new int[]{0, 0, 0};
        }
        DisplayMetrics dm = context.appContext().getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels, dm.densityDpi};
    }
}
