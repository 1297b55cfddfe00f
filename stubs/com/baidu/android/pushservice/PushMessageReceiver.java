// Stand-in for Baidu Cloud Push (com.baidu.android.pushservice, not served): the receiver the push
// service calls back. Each push broadcast that the app's receiver declares in the manifest (a
// message, a notification arrived or clicked, a bind result) is handed to its callback with the
// values the broadcast carries. There is no push service here (see PushManager): nothing sends
// these broadcasts but a caller of sendBroadcast.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Messages, notification arrivals and clicks, and bind results each reach their callback from
 * onReceive. Nothing in this stub ever calls onUnbind, onSetTags, onDelTags or onListTags, and an
 * ACTION_RECEIVE broadcast whose method is not bind is dropped. The real SDK also reports unbind
 * and tag results through those callbacks.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.baidu.android.pushservice.action.notification.ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";
    /** On ACTION_RECEIVE: the call whose result the broadcast carries. */
    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_BIND = "bind";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_APPID = "appid";
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHANNEL_ID = "channelId";
    public static final String EXTRA_REQUEST_ID = "requestId";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_MESSAGE_TYPE = "type";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_CUSTOM_CONTENT = "customContentString";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String customContent = intent.getStringExtra(EXTRA_CUSTOM_CONTENT);
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra(EXTRA_MESSAGE), customContent,
                    intent.getIntExtra(EXTRA_MESSAGE_TYPE, 0));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onNotificationArrived(context, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_DESCRIPTION), customContent);
        } else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClicked(context, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_DESCRIPTION), customContent);
        } else if (ACTION_RECEIVE.equals(action) && METHOD_BIND.equals(intent.getStringExtra(EXTRA_METHOD))) {
            onBind(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0), intent.getStringExtra(EXTRA_APPID),
                    intent.getStringExtra(EXTRA_USER_ID), intent.getStringExtra(EXTRA_CHANNEL_ID),
                    intent.getStringExtra(EXTRA_REQUEST_ID));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString, int type);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);
}
