/*
 * Resolves a device identifier and keeps it in one static field shared by every caller.
 * fetchDeviceId asks OaidHelper2 synchronously first. Only when that yields nothing does it fall
 * back to IdFetcher, whose listener stores a non-empty result and then reports it.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdCache {
    public static DeviceIdCache instance = new DeviceIdCache();

    public static String deviceId = "";

    public static String setDeviceId(String id) {
        deviceId = id;
        return deviceId;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static DeviceIdCache getInstance() {
        return instance;
    }

    public void fetchDeviceId(final Context context, final IdCallback callback) {
        // The field is overwritten even when the lookup gives null or empty, so getDeviceId
        // returns that value until the fallback succeeds.
        deviceId = OaidHelper2.getOaid(context);
        if (!TextUtils.isEmpty(deviceId)) {
            if (callback != null) {
                callback.onResult(deviceId);
            }
            return;
        }

        IdFetcher.fetch(context, new OnIdReadyListener() {
            @Override
            public void onIdReady(String s) {
                // An empty fallback result leaves both the field and the callback untouched.
                if (!TextUtils.isEmpty(s)) {
                    DeviceIdCache.setDeviceId(s);
                    if (callback != null) {
                        callback.onResult(DeviceIdCache.getDeviceId());
                    }
                }
            }
        });
    }
}
