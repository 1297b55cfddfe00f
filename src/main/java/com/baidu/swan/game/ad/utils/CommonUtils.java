/*
 * Static helpers for the ad module. They build a CTK token from the current time and the host's
 * CUID, convert between dp and pixels, and report screen size, device and app details. They also
 * parse cookie strings and JSON leniently. Every density and screen-size getter first calls
 * initDisplayMetrics, which fills the shared static sDisplayMetrics once and then keeps it; if no
 * metrics can be loaded, these getters return 0. The host name and CUID come from SwanAdRuntime.
 */
package com.baidu.swan.game.ad.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.swan.game.ad.ioc.SwanAdRuntime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUtils {

    public static final String CTK_STRING_HEADER = "38";

    public static final int Nougat = 24;

    public static DisplayMetrics sDisplayMetrics = null;

    public static String generalCTK() {
        long ts = System.currentTimeMillis();
        // Takes characters 4 to 13 of the encoded millisecond timestamp; substring throws if the
        // encoding is shorter than 14 characters.
        String mid = new AdBase64().encode(String.valueOf(ts)).substring(4, 14);
        // Uses the first four CUID characters; a CUID shorter than four throws.
        String cuid = SwanAdRuntime.getSwanGameAd().getCUID().substring(0, 4);
        // The result is 16 characters: the 2-character header, the 10-character middle and the
        // 4-character CUID prefix.
        return CTK_STRING_HEADER + mid + cuid;
    }

    /**
     * dp 跟像素转换
     *
     * @param dipValue 输入值
     * @return 返回像素
     */
    public static int dp2px(float dipValue) {
        final float scale = getDensity(AppRuntime.getAppContext());
        // The cast truncates toward zero, so 1.5 dp at density 3.0 gives 4.5 and returns 4.
        return (int) (dipValue * scale);
    }

    /**
     * px to dp
     *
     * @param pxValue 像素
     * @return dp
     */
    public static int px2dp(float pxValue) {
        final float scale = getDensity(AppRuntime.getAppContext());
        // Truncates as well, so 100 px at density 3.0 gives 33.
        return (int) (pxValue / scale);
    }

    /**
     * 获取设备密度
     *
     * @param context : ctx environment.
     * @return float type of density.
     */
    public static float getDensity(final Context context) {
        // The context argument is not used here; the app context from AppRuntime is passed on
        // instead.
        initDisplayMetrics(AppRuntime.getAppContext());
        float density = 0f;
        if (sDisplayMetrics != null) {
            density = sDisplayMetrics.density;
        }
        return density;
    }

    /**
     * Returns early once metrics are cached, so only the first successful load is kept. It prefers
     * the app context and falls back to ctx only when the app context is null.
     */
    public static void initDisplayMetrics(Context ctx) {
        if (sDisplayMetrics != null) {
            return;
        }
        Context context = AppRuntime.getAppContext();
        if (context != null) {
            ctx = context;
        }
        if (ctx != null) {
            sDisplayMetrics = ctx.getResources().getDisplayMetrics();
        }
    }

    public static int getDisplayWidth(Context context) {
        initDisplayMetrics(AppRuntime.getAppContext());
        int width = 0;
        if (sDisplayMetrics != null) {
            width = sDisplayMetrics.widthPixels;
        }
        return width;
    }

    public static int getDisplayHeight(Context context) {
        initDisplayMetrics(AppRuntime.getAppContext());
        int height = 0;
        if (sDisplayMetrics != null) {
            height = sDisplayMetrics.heightPixels;
        }
        return height;
    }

    public static boolean isBaiduBoxApp() {
        String hostName = SwanAdRuntime.getSwanGameAd().getHostName();
        // This is an exact, case-sensitive match on the host name reported by SwanAdRuntime.
        return TextUtils.equals("baiduboxapp", hostName);
    }

    /**
     * 获取手机型号
     *
     * @return String
     */
    public static String getDeviceModel() {
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            model = "NUL";
        }

        // An empty model becomes "NUL", and underscores become hyphens, so "AB_12" returns
        // "AB-12".
        return model.replace("_", "-");
    }

    /**
     * 获取手机系统版本号
     *
     * @return String
     */
    public static String getDeviceVersion() {
        String version = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(version)) {
            version = "0.0";
        }

        return version.replace("_", "-");
    }

    /**
     * 获取手机制造商
     *
     * @return String
     */
    public static String getDevicesManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = "NUL";
        }

        return manufacturer.replace("_", "-");
    }

    /**
     * 获取版本号名称
     *
     * @return String
     */
    public static String getVersionName() {
        Context context = AppRuntime.getAppContext();
        try {
            // A lookup failure falls through to the catch, which returns an empty string rather
            // than null.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取包名
     *
     * @return String
     */
    public static String getPackageName() {
        return AppRuntime.getAppContext().getPackageName();
    }

    /**
     * 获取格式化的时间
     *
     * @return String
     */
    public static String getFormatTime() {
        // A new formatter is built on each call and formats the current time in the default time
        // zone, using a 24-hour clock.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return df.format(new Date());
    }

    /**
     * get cookie value by specailName
     *
     * @param cookie      cookieString
     * @param specialName specialName
     * @return cookie value
     */
    public static String getCookieValue(String cookie, String specialName) {
        if (!TextUtils.isEmpty(cookie)) {
            // Splits entries on ";" and trims each one, then compares the name exactly. For "a=1;
            // b=x=y" and name "b", the entry splits into three parts, so the text after the first
            // "=" is returned: "x=y". An entry like "b=" splits to one part and is skipped.
            // Returns null when the cookie is empty or no entry matches.
            String[] cookieInfoTuples = cookie.split(";");
            for (String cookieInfoTuple : cookieInfoTuples) {
                cookieInfoTuple = cookieInfoTuple.trim();
                String[] cookieInfo = cookieInfoTuple.split("=");
                if (cookieInfo.length >= 2) {
                    if (TextUtils.equals(specialName, cookieInfo[0])) {
                        if (cookieInfo.length == 2) {
                            return cookieInfo[1];
                        } else {
                            return cookieInfoTuple.substring(cookieInfo[0].length() + 1);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * has Nougat api
     *
     * @return whether the SDK level is at least Nougat
     */
    public static boolean hasNougat() {
        // API level 24 corresponds to Android 7.0.
        return Build.VERSION.SDK_INT >= Nougat;
    }

    /**
     * 解析json串
     *
     * @param src json串
     * @return JSONObject
     */
    public static JSONObject parseString(String src) {
        // Null, empty or malformed input yields a new empty JSONObject, so callers never receive
        // null.
        if (TextUtils.isEmpty(src)) {
            return new JSONObject();
        } else {
            try {
                return new JSONObject(src);
            } catch (JSONException e) {
                return new JSONObject();
            }
        }
    }
}
