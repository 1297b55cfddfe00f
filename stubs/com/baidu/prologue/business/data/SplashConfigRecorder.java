/*
 * Stand-in for the Baidu splash-ad SDK (prologue), which is not available here.
 * There is no ad service: every load answers "no ad".
 */
package com.baidu.prologue.business.data;

public class SplashConfigRecorder {
    /** Minutes between two hot-start updates of the splash data. */
    public static int getHotUpdateSplitTime() {
        return 30;
    }
}
