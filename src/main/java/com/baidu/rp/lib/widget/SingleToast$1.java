/*
 * Runnable that SingleToast posts to the main thread to show a text message on the shared toast
 * with the given duration; init must already have set mToast.
 */
package com.baidu.rp.lib.widget;

/**
 * 用单例Toast显示文本
 *
 */

public final class SingleToast$1 implements Runnable {
    public final CharSequence msg;
    public final int duration;

    public SingleToast$1(CharSequence msg, int duration) {
        this.msg = msg;
        this.duration = duration;
    }

    public void run() {
        SingleToast.mToast.setText(this.msg);
        SingleToast.mToast.setDuration(this.duration);
        SingleToast.mToast.show();
    }
}
