// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo client or
// open platform here; signing in needs the Weibo client or its web page, neither of which is here, so every
// authorization fails with that message.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        listener.onFailure(new WbConnectErrorMessage("-1", "weibo authorization unavailable"));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
