/*
 * Runnable that SingleToast posts to the main thread to show a string resource on the shared toast
 * with the given duration; init must already have set mToast.
 */
package com.baidu.rp.lib.widget;

/**
 * 用单例Toast显示字符串资源
 *
 */

public final class SingleToast$2 implements Runnable {
    public final int resId;
    public final int duration;

    public SingleToast$2(int resId, int duration) {
        this.resId = resId;
        this.duration = duration;
    }

    public void run() {
        SingleToast.mToast.setText(this.resId);
        SingleToast.mToast.setDuration(this.duration);
        SingleToast.mToast.show();
    }
}
