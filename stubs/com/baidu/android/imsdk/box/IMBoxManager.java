/* Stand-in for the Baidu IM SDK (imsdk): a local IM with no server. */
package com.baidu.android.imsdk.box;

import android.content.Context;

import com.baidu.android.imsdk.chatmessage.IOnRegisterNotifyListener;

/** Push-notify registration, kept locally. */
public class IMBoxManager {
    private static volatile String registeredChannel;

    public static void registerNotify(Context context, String channelId, String userId, String appId,
            IOnRegisterNotifyListener listener) {
        registeredChannel = channelId;
        if (listener != null) {
            listener.onRegisterNotifyResult(0, "");
        }
    }

    public static String getRegisteredChannel() {
        return registeredChannel;
    }
}
