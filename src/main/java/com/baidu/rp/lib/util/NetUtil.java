/*
 * Reports connectivity, mobile generation, SIM operator and a local IPv4 address, and keeps one
 * server cookie value across runs. Every method reaches the system through the static
 * AppConfig.application context. The network checks share getActiveNetworkInfo, which returns null
 * without a context, and they treat that as no network. The cookie value sits in a private
 * SharedPreferences file: saveBaiduId writes it from Set-Cookie header values and getBaiduId reads
 * it back.
 */
package com.baidu.rp.lib.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;

/**
 * The network state, the operator and the BAIDUID cookie that the servers hand out.
 */
public class NetUtil {
    /** No network. */
    public static final int NETWORK_NONE = -1;
    /**
     * Returned for a connected network whose type, or mobile subtype, is not listed below.
     */
    public static final int NETWORK_UNKNOWN = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_2G = 2;
    public static final int NETWORK_3G = 3;
    public static final int NETWORK_4G = 4;

    /** Operator codes: China Mobile, China Unicom, China Telecom; 0 for any other. */
    public static final int OPERATOR_MOBILE = 861;
    public static final int OPERATOR_UNICOM = 862;
    public static final int OPERATOR_TELECOM = 863;

    /**
     * Values saved under another file name are not found.
     */
    private static final String PREF_NAME = "rp_lib_net";
    /**
     * Serves both as the cookie name looked for in the headers and as the preference key.
     */
    private static final String KEY_BAIDU_ID = "BAIDUID";

    public static boolean isNetworkAvailable() {
        NetworkInfo info = getActiveNetworkInfo();
        // Only a connected active network counts; a network that is still connecting, or a missing
        // context, gives false.
        return info != null && info.isConnected();
    }

    /** One of the NETWORK_ codes. */
    public static int getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Wi-Fi is checked first; any other type that is not mobile, such as Ethernet, gives
        // NETWORK_UNKNOWN.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_UNKNOWN;
        }
        // The mobile subtype maps to a generation: HSPA gives NETWORK_3G and LTE gives NETWORK_4G,
        // while subtypes not listed here give NETWORK_UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NETWORK_4G;
            default:
                return NETWORK_UNKNOWN;
        }
    }

    /** One of the OPERATOR_ codes, from the SIM's operator (MCC+MNC). */
    public static int getNetworkOperatorType() {
        String operator = null;
        // Any exception, such as one from a missing context, is printed and treated as no
        // operator, so the result is 0.
        try {
            TelephonyManager tm = (TelephonyManager) AppConfig.application.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                operator = tm.getSimOperator();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(operator)) {
            return 0;
        }
        // Only the exact codes listed are recognised; any other string gives 0.
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return OPERATOR_MOBILE;
            case "46001":
            case "46006":
            case "46009":
                return OPERATOR_UNICOM;
            case "46003":
            case "46005":
            case "46011":
                return OPERATOR_TELECOM;
            default:
                return 0;
        }
    }

    /** The device's first IPv4 address that is not a loopback one, or "". */
    public static String getHostIp() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // Addresses are scanned in the order the system lists them, so with several active
            // interfaces that order decides the result; IPv6 addresses are passed over.
            while (interfaces != null && interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Failures are printed and the empty string is returned.
            e.printStackTrace();
        }
        return "";
    }

    /** Keeps the BAIDUID of a response's Set-Cookie headers, if it sets one. */
    public static void saveBaiduId(List<String> setCookies) {
        if (setCookies == null) {
            return;
        }
        for (String cookie : setCookies) {
            if (cookie == null) {
                continue;
            }
            // Only the name=value part before the first ';' is kept, so "BAIDUID=ABC:FG=1; path=/"
            // yields "ABC:FG=1".
            String pair = cookie.split(";", 2)[0].trim();
            // The match is case-sensitive and needs the exact name followed by '='.
            if (pair.startsWith(KEY_BAIDU_ID + "=")) {
                String value = pair.substring(KEY_BAIDU_ID.length() + 1);
                if (!TextUtils.isEmpty(value)) {
                    // Empty values are not stored, and the old value stays; with several matching
                    // headers the last one wins. apply writes in the background.
                    getPreferences().edit().putString(KEY_BAIDU_ID, value).apply();
                }
            }
        }
    }

    /** The last BAIDUID the servers set, or "". */
    public static String getBaiduId() {
        // Gives "" until a value has been saved.
        return getPreferences().getString(KEY_BAIDU_ID, "");
    }

    private static SharedPreferences getPreferences() {
        // Unlike getActiveNetworkInfo, this does not check the context for null.
        return AppConfig.application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static NetworkInfo getActiveNetworkInfo() {
        Context context = AppConfig.application;
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
