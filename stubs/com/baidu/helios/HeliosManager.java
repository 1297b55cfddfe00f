// Stand-in for the Helios device-ID SDK (com.baidu.helios, not served). The SDK derives its ids
// from device identifiers and Baidu's id service; here the AID is a stable id made locally from
// the device's ANDROID_ID, and the app counts as trusted (no other Baidu app shares ids with it).
package com.baidu.helios;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class HeliosManager {
    private static volatile HeliosManager instance;
    private final Context context;
    private String aid;

    private HeliosManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static HeliosManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HeliosManager.class) {
                if (instance == null) {
                    instance = new HeliosManager(context);
                }
            }
        }
        return instance;
    }

    /** The app id of this device: the same on every call and every start. */
    public synchronized String getAid() {
        if (aid == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String seed = context.getPackageName() + "|" + (androidId != null ? androidId : "");
            aid = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase();
        }
        return aid;
    }

    public void requestAid(OnGetIdResultCallback<String> callback) {
        if (callback != null) {
            callback.onResult(getAid(), null);
        }
    }

    public boolean isMySelfTrusted() {
        return true;
    }
}
