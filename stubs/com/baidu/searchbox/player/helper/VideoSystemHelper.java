// Stand-in for the searchbox universal video player's system helper (com.baidu.searchbox.player,
// not served): keeps the activity's screen on while a video plays.
package com.baidu.searchbox.player.helper;

import android.app.Activity;
import android.view.WindowManager;

public final class VideoSystemHelper {
    private VideoSystemHelper() {
    }

    public static void setKeepScreenOnOff(Activity activity, boolean on) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (on) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
