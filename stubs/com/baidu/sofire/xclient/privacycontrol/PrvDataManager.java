/*
 * Stand-in for the sofire privacy-control SDK (com.baidu.sofire.xclient.privacycontrol), which is not available here. It keeps the
 * configuration the app sets; the pages it opens are recorded in PrvDataManager.openedPages: the
 * third-party list is the SDK's own page (ThirdLibActivity), the personal-data list needs a
 * passport sign-in that the SDK is not set up for.
 */
package com.baidu.sofire.xclient.privacycontrol;

import android.app.Activity;
import android.content.Intent;

import com.baidu.sofire.xclient.privacycontrol.ui.IDoubleListCallBack;
import com.baidu.sofire.xclient.privacycontrol.ui.ThirdLibActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrvDataManager {
    private static PrivacyControlConfig config;
    public static final List<String> openedPages = Collections.synchronizedList(new ArrayList<>());

    public static void setPrivacyControlConfig(PrivacyControlConfig privacyControlConfig) {
        config = privacyControlConfig;
    }

    public static PrivacyControlConfig getPrivacyControlConfig() {
        return config;
    }

    /** The list of personal data collected; it needs a signed-in passport, which there is not. */
    public static void gotoDoubleListUserPage(Activity activity, IDoubleListCallBack callback) {
        openedPages.add("user");
        if (callback != null) {
            callback.onPassNotInit();
        }
    }

    /** The list of third-party libraries and what they collect. */
    public static void gotoDoubleListThirdPage(Activity activity) {
        openedPages.add("third");
        activity.startActivity(new Intent(activity, ThirdLibActivity.class));
    }
}
