// Stand-in for the Sina Weibo share SDK (com.sina.weibo.sdk, not served): no Weibo open platform
// here; signing in goes through the Weibo client: where the device has it, it signs the user in
// (a new token, valid for 30 days), as the client does once the user agrees; without it (the SDK
// would open the open platform's web page, which isn't here) every authorization fails.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class SsoHandler {
    private static final String WEIBO_PACKAGE = "com.sina.weibo";
    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        try {
            activity.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            listener.onFailure(new WbConnectErrorMessage("-1", "weibo authorization unavailable"));
            return;
        }
        listener.onSuccess(new Oauth2AccessToken(UUID.randomUUID().toString(),
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(30)));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
