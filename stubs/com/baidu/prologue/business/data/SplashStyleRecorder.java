// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: the layout styles the ad service sends for the splash screen's elements (gravity and margins
// in dp). With no ad service no style is ever recorded and there is no default one, so the views
// keep the layout's own.
package com.baidu.prologue.business.data;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SplashStyleRecorder {
    private SplashStyleRecorder() {
    }

    /** The splash screen's elements a style may be sent for. */
    public enum SplashElements {
    }

    public static JSONObject getStyle(SplashElements element, boolean isBack) {
        return null;
    }

    public static JSONObject getDefaultStyle(SplashElements element, boolean isBack) {
        return null;
    }

    public static int getGravity(JSONObject style) {
        return style.optInt("gravity");
    }

    /** left, top, right, bottom; null unless the style has all four. */
    public static int[] getMargins(JSONObject style) {
        JSONArray margins = style.optJSONArray("margins");
        if (margins == null || margins.length() != 4) {
            return null;
        }
        int[] result = new int[4];
        for (int i = 0; i < 4; i++) {
            result[i] = margins.optInt(i);
        }
        return result;
    }
}
