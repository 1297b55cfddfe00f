// Stand-in for the UFO feedback SDK (com.baidu.ufosdk.UfoSDK, not served). The SDK's own feedback
// and FAQ screens and its feedback server are not here: the user settings are kept and the
// intents name the feedback screen by the action ACTION_FEEDBACK, with the FAQ ids or the
// screenshot and request id as extras; the stand-in page ui.FeedbackEditActivity handles it.
package com.baidu.ufosdk;

import android.content.Context;
import android.content.Intent;

public final class UfoSDK {
    public static final String ACTION_FEEDBACK = "com.baidu.ufosdk.action.FEEDBACK";
    public static final String EXTRA_FAQ_ID = "faq_id";
    public static final String EXTRA_FAQ_PARENT_ID = "faq_parent_id";
    public static final String EXTRA_SCREENSHOT = "screenshot";
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final String EXTRA_CUID = "cuid";
    public static final String EXTRA_USER_NAME = "user_name";
    public static final String EXTRA_USER_ID = "user_id";

    private static String baiduCuid;
    private static String userName;
    private static String userId;

    private UfoSDK() {
    }

    public static void init(Context context) {
    }

    public static void setBaiduCuid(String cuid) {
        baiduCuid = cuid;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    private static Intent feedbackIntent() {
        return new Intent(ACTION_FEEDBACK)
                .putExtra(EXTRA_CUID, baiduCuid)
                .putExtra(EXTRA_USER_NAME, userName)
                .putExtra(EXTRA_USER_ID, userId);
    }

    public static Intent getStartFaqIntent(Context context) {
        return feedbackIntent();
    }

    public static Intent getStartFaqIntent(Context context, int faqId, int faqParentId) {
        return feedbackIntent().putExtra(EXTRA_FAQ_ID, faqId).putExtra(EXTRA_FAQ_PARENT_ID, faqParentId);
    }

    public static Intent getCaptureScreenAndFeedback(Context context, String base64Screenshot, int requestId) {
        return feedbackIntent().putExtra(EXTRA_SCREENSHOT, base64Screenshot).putExtra(EXTRA_REQUEST_ID, requestId);
    }
}
