/*
 * Reports whether the device has a connected active network and sorts it into the string codes
 * declared here. getActiveNetworkInfo gets ConnectivityManager through the context stored in
 * SdkRunTime, so it returns null until SdkRunTime.setAppContext has been called.
 * isNetworkConnected and getNetworkType both build on it. getNetworkType hands mobile networks to
 * getMobileNetworkType, which groups the telephony subtype into 2G, 3G or 4G codes. Each method
 * asks the static $ic hook first and returns the hook's result when it is non-null.
 */
package com.baidu.poly.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

/**
 * network state util
 */
@SuppressWarnings("all")
public class NetWorkUtils {
    public static Interceptable $ic;

    /**
     * Matched as a 4G subtype in getMobileNetworkType; as a compile-time constant it can serve as
     * a switch case label.
     */
    public static final int NETWORK_TYPE_LTE_CA = 19;

    /**
     * Type codes are the strings "0" to "4" plus "unknown"; getNetworkType returns "0" whenever no
     * active network is connected.
     */
    public static final String NETWORK_TYPE_CELL_UN_CONNECTED = "0";

    /**
     * 2/3G
     */
    public static final String NETWORK_TYPE_CELL_2G = "1";
    public static final String NETWORK_TYPE_CELL_3G = "2";
    public static final String NETWORK_TYPE_CELL_4G = "3";

    /**
     * WIFI
     */
    public static final String NETWORK_TYPE_WIFI = "4";

    /**
     * Returned for a connected network that is neither Wi-Fi nor mobile, or for a mobile subtype
     * that the switch does not list.
     */
    public static final String NETWORK_TYPE_CELL_UNKNOWN = "unknown";

    public transient FieldHolder $fh;

    public NetWorkUtils() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    public static boolean isNetworkConnected() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65540, null);
            if (result != null) {
                return result.booleanValue;
            }
        }
        NetworkInfo networkInfo = getActiveNetworkInfo();
        // Null info, from a missing context, a missing service or no active network, counts as
        // disconnected.
        return (networkInfo != null && networkInfo.isConnected());
    }

    public static NetworkInfo getActiveNetworkInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (NetworkInfo) result.objValue;
            }
        }
        Context context = SdkRunTime.getAppContext();
        // Until SdkRunTime.setAppContext has run there is no context, and every caller of this
        // method sees null.
        if (context == null) {
            return null;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return null;
        }
        // This can also be null when no network is currently active.
        return connectivity.getActiveNetworkInfo();
    }


    public static String getNetworkType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65539, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        NetworkInfo activeNetwork = getActiveNetworkInfo();
        // A network that exists but is not connected, for example one still connecting, is
        // reported as "0", the same as having no network.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {//wifi网络
                return NETWORK_TYPE_WIFI;
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {//运营商网络
                // Both the numeric subtype and its name are passed on, because the classifier
                // falls back to the name when the number is not recognised.
                return getMobileNetworkType(activeNetwork.getSubtype(), activeNetwork.getSubtypeName());
            } else {
                return NETWORK_TYPE_CELL_UNKNOWN;
            }
        } else {
            return NETWORK_TYPE_CELL_UN_CONNECTED;
        }

    }

    public static String getMobileNetworkType(int subtype, String subtypeName) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeIL(65538, null, subtype, subtypeName);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // For example, subtype NETWORK_TYPE_HSPAP returns "2" (3G), NETWORK_TYPE_LTE returns "3"
        // (4G) and NETWORK_TYPE_GPRS returns "1" (2G).
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return NETWORK_TYPE_CELL_2G;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return NETWORK_TYPE_CELL_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is grouped with LTE, so a mobile network reporting this subtype is counted as
            // 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case NETWORK_TYPE_LTE_CA:
                return NETWORK_TYPE_CELL_4G;
            default:
                // some devices report LTE carrier aggregation only through the subtype name
                if (!TextUtils.isEmpty(subtypeName) && subtypeName.equalsIgnoreCase("LTE_CA")) {
                    return NETWORK_TYPE_CELL_4G;
                }
                return NETWORK_TYPE_CELL_UNKNOWN;
        }
    }

}
