// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo client or
// open platform here; a message handed to shareMessage is recorded (getSharedMessages) and its activity, when it
// is the WbShareCallback, is told the share succeeded; a result intent carries the SDK's errcode
// extra (0 success, 1 cancel, else fail).
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WbShareHandler {
    public static final String EXTRA_ERRCODE = "_weibo_resp_errcode";
    private static final List<WeiboMultiMessage> SHARED = Collections.synchronizedList(new ArrayList<>());
    private final Activity activity;
    private boolean registered;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (!registered || message == null) {
            return;
        }
        SHARED.add(message);
        if (activity instanceof WbShareCallback) {
            ((WbShareCallback) activity).onWbShareSuccess();
        }
    }

    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null) {
            return;
        }
        int code = intent.getIntExtra(EXTRA_ERRCODE, -1);
        if (code == 0) {
            callback.onWbShareSuccess();
        } else if (code == 1) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }

    public static List<WeiboMultiMessage> getSharedMessages() {
        return new ArrayList<>(SHARED);
    }
}
