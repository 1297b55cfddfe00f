// Stand-in for the Tencent QQ open SDK (com.tencent.tauth, not served): no QQ client here; each share (QQ, Qzone share or publish) is recorded with its parameters (getShared) and
// answered complete with the client's result object ({"ret":0}), as the QQ client would after sending it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tencent {
    private static final List<String> SHARED = Collections.synchronizedList(new ArrayList<>());
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        record("qq", params, listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        record("qzone", params, listener);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        record("qzonePublish", params, listener);
    }

    private void record(String target, Bundle params, IUiListener listener) {
        StringBuilder sb = new StringBuilder(target);
        if (params != null) {
            for (String key : params.keySet()) {
                sb.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        SHARED.add(sb.toString());
        if (listener != null) {
            try {
                listener.onComplete(new JSONObject().put("ret", 0));
            } catch (JSONException e) {
                listener.onError(new UiError(-1, e.getMessage(), null));
            }
        }
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static List<String> getShared() {
        return new ArrayList<>(SHARED);
    }
}
