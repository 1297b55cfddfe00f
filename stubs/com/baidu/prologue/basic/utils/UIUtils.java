// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: its screen-size helper.
package com.baidu.prologue.basic.utils;

import android.content.Context;

public final class UIUtils {
    private UIUtils() {
    }

    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
