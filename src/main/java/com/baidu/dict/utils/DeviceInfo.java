/*
 * Collects app and device facts: the package's version name and code, a device id, the signing
 * certificate digested with MD5 in two ways, a readable network type, and a number derived from a
 * hex sign string. Every method first hands the call to the static $ic hook and returns its
 * non-null result instead. The version getters use the static appVersionCode and appVersionName
 * fields as a cache, which is filled on the first successful package lookup and read by later
 * calls. Package lookup failures are printed and replaced by fallback values rather than thrown.
 */
package com.baidu.dict.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.baidu.rp.lib.util.BuildUtil;
import com.baidu.rp.lib.util.Encryptor;
import com.baidu.rp.lib.util.NetUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DeviceInfo {
    public static Interceptable $ic;
    /**
     * Cache for getAppVersionCode; 0 means not yet read, because only a positive value is served
     * from it.
     */
    public static int appVersionCode = 0;
    /**
     * Cache for getAppVersionName; null or empty means not yet read.
     */
    public static String appVersionName = null;
    public transient FieldHolder $fh;

    public DeviceInfo() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    public static String getAppVersionName(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, null, context);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // The fallback "1.0" below is never stored, so after a failed lookup the next call queries
        // the package manager again.
        if (!TextUtils.isEmpty(appVersionName)) {
            return appVersionName;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            appVersionName = packageInfo.versionName;
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "1.0";
    }

    public static int getAppVersionCode(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65538, null, context);
            if (result != null) {
                return result.intValue;
            }
        }
        // The fallback 1 is not cached either, and a package that reports version code 0 is looked
        // up on every call.
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            appVersionCode = packageInfo.versionCode;
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 1;
    }

    public static String getDid(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65540, null, context);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // The device id comes straight from BuildUtil.getCuid, with no caching here.
        return BuildUtil.getCuid();
    }


    public static String getSignatureInfo(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult interceptResult = interceptable.invokeL(65543, null, context);
            if (interceptResult != null) {
                return (String) interceptResult.objValue;
            }
        }
        PackageManager pm = context.getPackageManager();
        String result = null;
        try {
            PackageInfo packageInfo = pm.getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);
            // Hashes only the character form of the first signature; a NameNotFoundException or
            // any RuntimeException, such as an empty signatures array, leaves the result null.
            result = Encryptor.md5(packageInfo.signatures[0].toCharsString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return result;
    }


    public static String getNetworkType() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65542, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // Codes from NetUtil other than -1 to 4 match no case and return the empty string.
        String netStr = "";
        int netType = NetUtil.getNetworkType();
        switch (netType) {
            case -1:
                netStr = "无网路";
                break;
            case 0:
                netStr = "未知网络";
                break;
            case 1:
                netStr = "WIFI";
                break;
            case 2:
                netStr = "2G";
                break;
            case 3:
                netStr = "3G";
                break;
            case 4:
                netStr = "4G";
                break;
        }
        return netStr;
    }

    public static String getMd5(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65541, null, context);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        String md5 = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(
                    context.getPackageName(),
                    PackageManager.GET_SIGNATURES);

            // Unlike getSignatureInfo, this digests the bytes of the signature string in the
            // platform default charset and hex-encodes them itself; a lookup or algorithm failure
            // returns the empty string.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(packageInfo.signatures[0].toCharsString().getBytes());
            final byte[] digestBytes = digest.digest();
            final char[] hexChars = {
                    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
                    'c', 'd', 'e', 'f'
            };
            StringBuilder sb = new StringBuilder(2 * digestBytes.length);
            for (int i = 0; i < digestBytes.length; i++) {
                // Masking with 0xff turns the signed byte into 0..255, so the shifts index
                // hexChars correctly; e.g. byte -1 becomes 255 and is written as "ff", and 16 MD5
                // bytes give 32 lowercase characters.
                int bt = digestBytes[i] & 0xff;
                sb.append(hexChars[bt >>> 4]).append(hexChars[bt & 0xf]);
            }
            md5 = sb.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;
    }


    public static String creatSignInt(String minSign) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, minSign);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // Null input, or input shorter than 32 characters, yields "-1"; only characters 8 to 23
        // are used below.
        if (minSign == null || minSign.length() < 32) {
            return "-1";
        }

        String sign1 = minSign.substring(8, 24);

        long sum1 = 0;
        long sum2 = 0;
        // Reads the first 8 of those 16 characters as a base-16 number into sum1 and the last 8
        // into sum2; each fits in 32 bits, so the long never overflows, and a non-hex character
        // makes Integer.parseInt throw NumberFormatException.
        for (int i = 0; i < 8; i++) {
            sum1 = 16 * sum1 + Integer.parseInt(sign1.substring(i, i + 1), 16);
        }
        for (int j = 8; j < sign1.length(); j++) {
            sum2 = 16 * sum2 + Integer.parseInt(sign1.substring(j, j + 1), 16);
        }

        // The mask keeps the low 32 bits of the sum as an unsigned value; e.g. halves 00000001 and
        // ffffffff give 1 + 4294967295 = 4294967296, which masks to 0 and is returned as "0".
        long sum = 0xFFFFFFFFL & (sum1 + sum2);
        return String.valueOf(sum);
    }
}
