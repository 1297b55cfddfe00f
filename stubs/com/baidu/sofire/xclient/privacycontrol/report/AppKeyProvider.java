/* Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol.report, not
 * served): the app key the privacy centre knows this app by, the one the app set the security SDK
 * up with ("" before that). */
package com.baidu.sofire.xclient.privacycontrol.report;

import android.content.Context;

import com.baidu.sofire.ac.FH;

public final class AppKeyProvider {
    private AppKeyProvider() {
    }

    public static String getAppKey(Context context) {
        String appKey = FH.getAppKey();
        return appKey == null ? "" : appKey;
    }
}
