// Stand-in for Baidu's device-id library (com.baidu.android.common.util.DeviceId, not served): the
// CUID and device id are made locally and stay the same on this device (from its ANDROID_ID).
package com.baidu.android.common.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceId {
    private DeviceId() {
    }

    /** The device id: an MD5 (upper-case hex) of the ANDROID_ID. */
    public static String getDeviceID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return md5(androidId != null ? androidId : "");
    }

    /** The CUID: the device id with the "|0" suffix of a device without IMEI. */
    public static String getCUID(Context context) {
        return getDeviceID(context) + "|0";
    }

    public static boolean isMySelfTrusted(Context context) {
        return true;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
