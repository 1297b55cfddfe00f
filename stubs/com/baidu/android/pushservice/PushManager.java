// Stand-in for Baidu Cloud Push (com.baidu.android.pushservice, not served). There is no push
// service here: startWork binds nothing and the cloud delivers nothing; a push broadcast sent on
// the device still reaches the app's PushMessageReceiver (see there).
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushManager {
    private PushManager() {
    }

    public static void enableHuaweiProxy(Context context, boolean enable) {
    }

    public static void enableVivoProxy(Context context, boolean enable) {
    }

    public static void enableXiaomiProxy(Context context, boolean enable, String appId, String appKey) {
    }

    public static void enableOppoProxy(Context context, boolean enable, String appKey, String appSecret) {
    }

    public static void enableMeizuProxy(Context context, boolean enable, String appId, String appKey) {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }

    /** 0: the push may start the app; 1: it may not. */
    public static void setPushLaunchTaskLevel(int level, Context context) {
    }

    public static void setDefaultNotificationBuilder(Context context, PushNotificationBuilder builder) {
    }
}
