/*
 * Reads the active connection from Android's ConnectivityManager and reports it in several forms:
 * a NetState value (no network, 2G, 3G, 4G, Wi-Fi or unknown), a short text label, or an "APN
 * id_subtype" string. getNetStatus does the classification. The disconnected check, the two Wi-Fi
 * checks and both label methods wrap it, so they share its rules. getNetwork and
 * isNetworkConnected query the manager on their own with different tests. The only shared state is
 * a static APN-name-to-id table, filled once when the class loads and read only by getNetwork.
 */
package com.baidu.kc.tools.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络状态工具类
 *
 */
public class NetworkUtils {
    /**
     * Maps an APN name, as returned by NetworkInfo.getExtraInfo, to the numeric id documented on
     * getNetwork. The tens digit groups the 3g names (2x), the net names (3x) and the wap names
     * (4x). HashMap lookups are exact and case-sensitive, so any other spelling finds no entry.
     */
    private static Map<String, Integer> apnIdMap = new HashMap<String, Integer>();

    static {
        apnIdMap.put("3gnet", 21);
        apnIdMap.put("3gwap", 22);

        apnIdMap.put("cmnet", 31);
        apnIdMap.put("uninet", 32);
        apnIdMap.put("ctnet", 33);

        apnIdMap.put("cmwap", 41);
        apnIdMap.put("uniwap", 42);
        apnIdMap.put("ctwap", 43);
    }

    /**
     * Returns null instead of throwing when the context or the connectivity service is missing, so
     * callers need only one null check.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }

        ConnectivityManager mgr = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (mgr == null) {
            return null;
        }

        // The platform returns null here when there is no active network.
        NetworkInfo info = mgr.getActiveNetworkInfo();
        return info;
    }

    public enum NetState {

        /**
         * Each constant carries a short code: Wi-Fi is "1_0" and the cellular generations are
         * "2_0", "3_0" and "4_0". The no-network and unknown states use plain words instead.
         */
        NET_NO("net_no"), NET_2G("2_0"), NET_3G("3_0"), NET_4G("4_0"), NET_WIFI("1_0"), NET_UNKNOWN("net_unknown");

        private String name;

        NetState(String name) {
            this.name = name;
        }

        public String getName () {
            return name;
        }
    }

    /**
     * 判断当前网络状态
     *
     */
    public static NetState getNetStatus(Context context) {
        // Starts as NET_NO, so a missing service, a null network, or a network that is neither
        // connected nor connecting all report no network.
        NetState state = NetState.NET_NO;

        // Requires a non-null context; unlike getActiveNetworkInfo there is no null check on it
        // here.
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetInfo;

        if (null != connManager) {
            activeNetInfo = connManager.getActiveNetworkInfo();
        } else {
            activeNetInfo = null;
        }

        // isConnectedOrConnecting counts a link that is still being set up, so a network in the
        // middle of connecting is already classified by its type.
        if(activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            switch(activeNetInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    // Cellular links are graded by radio subtype. For example, HSPA gives NET_3G
                    // and LTE gives NET_4G; any subtype not listed falls to NET_UNKNOWN.
                    switch (activeNetInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            state = NetState.NET_2G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                            state = NetState.NET_3G;
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            state = NetState.NET_4G;
                            break;
                        default:
                            state = NetState.NET_UNKNOWN;
                            break;
                    }
                    break;

                case ConnectivityManager.TYPE_WIFI:
                    state = NetState.NET_WIFI;
                    break;
                // Transports other than mobile and Wi-Fi report NET_UNKNOWN rather than NET_NO.
                default:
                    state = NetState.NET_UNKNOWN;
                    break;
            }
        }
        return state;
    }

    /**
     * 返回的格式为"1_2"
     *
     * 第一个参数[0表示无网或未知APN；1表示WIFI；21表示3gnet，22表示3gwap，31表示cmnet，32表示uninet，33表示ctnet，41表示cmwap，42表示uniwap，43表示ctwap]
     *
     * 第二个参数为网络子类型，无网时为0
     *
     *
     */
    public static String getNetwork(Context context) {

        // networkType stays 0 for no network, for an APN not in the table, or for a transport that
        // is neither Wi-Fi nor mobile. subtype stays 0 only when no network is connected.
        String network = null;
        int networkType = 0;
        int subtype = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = null;
            if(null != cm){
                ni = cm.getActiveNetworkInfo();
            }
            if (ni != null && ni.isConnectedOrConnecting()) {
                if(ConnectivityManager.TYPE_WIFI == ni.getType()){
                    networkType = 1;
                }
                else if(ni.getType() == ConnectivityManager.TYPE_MOBILE){
                    // A null extra-info value is a valid HashMap key and simply finds no entry.
                    // Example: a mobile link with extra info "cmwap" and subtype 2 yields "41_2".
                    String extraInfo = ni.getExtraInfo();
                    if (apnIdMap.get(extraInfo) != null) {
                        networkType = apnIdMap.get(extraInfo);
                    }

                }
                // The subtype is recorded for every connected network, including unmatched APNs,
                // so the result can pair a first part of 0 with a nonzero second part.
                subtype = ni.getSubtype();
            }
            network = networkType + "_" + subtype;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from a null context, collapses to "0_0", the same
            // string as having no network.
            network = "0_0";
        }
        return network;
    }

    /**
     * 判断当前网络是否已经连接
     *
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // isAvailable is tested rather than a connected check, so this can return true for a
        // network that is available but not connected, and it may disagree with
        // isNetworkDisconnected.
        return info != null && info.isAvailable();
    }

    /**
     * 判断当前网络是否断开链接
     *
     */
    public static boolean isNetworkDisconnected(final Context context) {
        return NetState.NET_NO == getNetStatus(context);
    }
    
    /**
     * 判断当前是否连着wifi
     *
     */
    public static boolean isWifiConnected(final Context context) {
        return getNetStatus(context) == NetState.NET_WIFI;
    }

    /**
     * 判断网络状态是否为非wifi网络
     *
     */
    public static boolean isNotWifiStatus(final Context context) {
        // Also true when there is no network at all, since every state other than NET_WIFI counts.
        return getNetStatus(context) != NetState.NET_WIFI;
    }
    
    public static String netState(final Context context) {
        // Returns the enum's short code, for example "3_0" for NET_3G.
        return getNetStatus(context).name;
    }

    /**
     * 获取当前网络类型，结果为2G/3G/4G/WIFI/Unknown
     *
     */
    public static String liteNetworkTypeString(final Context context) {
        // Both NET_NO and NET_UNKNOWN reach the default branch and return "Unknown".
        NetState netState = getNetStatus(context);
        switch (netState) {
            case NET_2G:
                return "2G";
            case NET_3G:
                return "3G";
            case NET_4G:
                return "4G";
            case NET_WIFI:
                return "WIFI";
            default:
                return "Unknown";
        }
    }
}
