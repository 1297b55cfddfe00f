/*
 * Assembles User-Agent strings from AppConfig values, Android build fields and the JVM http.agent
 * property. getApiUserAgentString and getWebUserAgentString emit the same three name/value pairs,
 * each led by a space so they can be appended to an existing agent. The web variant adds a fourth
 * pair carrying the top safe-area inset in dp. getUserAgent joins the escaped system agent with
 * the project segment from getProjectUserAgent. Every method first hands the call to the static
 * $ic hook and returns its result when it supplies one.
 */
package com.baidu.kc.network.ua;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.tools.utils.DisplayUtils;
import com.baidu.kc.tools.utils.NotchUtils;
import com.baidu.kc.tools.utils.StatusBarUtil;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UserAgentUtils {
    public static Interceptable $ic;

    public static final String ONLINE = "ONLINE";
    public static final String RD = "RD";
    public static final String QA = "QA";

    public transient FieldHolder $fh;

    public UserAgentUtils() {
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

    public static String getWebUserAgentString(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65541, null, context);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" ")
                .append(AppConfig.appName)
                .append("/")
                .append(AppConfig.appWebScheme);
        stringBuilder.append(" ")
                .append(AppConfig.appVersion)
                .append("/")
                .append(AppConfig.versionName);
        stringBuilder.append(" ")
                .append(AppConfig.appPlatform)
                .append("/")
                .append(AppConfig.appAndroid);
        // safe top in dp: status bar height on notch screens (except vivo), otherwise 0
        int safeTopDp = 0;
        // The instanceof test comes first so the cast to Activity is made only when valid; any
        // other Context, such as the application context, always reports 0.
        if (context instanceof Activity && !NotchUtils.isDeviceVivo()
                && NotchUtils.isNotchScreen((Activity) context)) {
            safeTopDp = DisplayUtils.px2dip(context, StatusBarUtil.getStatusBarHeight(context));
        }
        stringBuilder.append(" ")
                .append(AppConfig.safeTop)
                .append("/")
                .append(safeTopDp);
        return stringBuilder.toString();
    }

    public static String getApiUserAgentString() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65537, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // Same text as the first three pairs of getWebUserAgentString, without the safe-top pair,
        // so a format change in one should be mirrored in the other.
        return " " + AppConfig.appName
                + "/" + AppConfig.appWebScheme +
                " " + AppConfig.appVersion
                + "/" + AppConfig.versionName
                + " " + AppConfig.appPlatform
                + "/" + AppConfig.appAndroid;
    }

    public static String getUserAgent() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65540, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // A single space joins the two parts, so when http.agent is missing the result starts with
        // that space.
        return getSystemUserAgent() + " " + getProjectUserAgent();
    }

    public static String getSystemUserAgent() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65539, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        String userAgent = System.getProperty("http.agent");
        // A null or empty http.agent property both map to an empty string.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "";
        } else {

            StringBuffer sb = new StringBuffer();
            int length = userAgent.length();
            for (int i = 0; i < length; i++) {
                char c = userAgent.charAt(i);
                if (c > 0x1F && c < 0x7F) {
                    sb.append(c);
                } else {
                    sb.append(String.format("\\u%04x", (int) c));
                }
            }
            userAgent = sb.toString();
        }
        return userAgent;
    }

    public static String getProjectUserAgent() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        String osVersion = Build.VERSION.RELEASE;
        if (TextUtils.isEmpty(osVersion)) {
            osVersion = "0.0";
        } else {
            // Underscores are swapped for hyphens, e.g. 8.1_0 becomes 8.1-0, while a missing
            // release falls back to 0.0.
            osVersion = osVersion.replace("_", "-");
        }
        String deviceType = Build.MANUFACTURER + "_" + Build.MODEL;
        if (!TextUtils.isEmpty(deviceType)) {
            try {
                // URLEncoder turns spaces into + and other unsafe characters into %XX, so
                // Maker_Model X becomes Maker_Model+X. If the encoding throws, a fixed marker is
                // used instead.
                deviceType = URLEncoder.encode(deviceType, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                deviceType = "encode_fail";
            }
        }
        String channelId = AppConfig.channel;
        if (TextUtils.isEmpty(channelId)) {
            channelId = "empty";
        }
        String appVersion = AppConfig.versionName;
        // Example with an empty channel, versionName 1.2.0, deviceType Maker_Model+X and release
        // 10: channel/empty swan/2.0.0 swan-exampledict/ dictapp/1.2.0 android Maker_Model+X
        // (Example; P1 10).
        String result = "channel/" + channelId + " swan/2.0.0 swan-exampledict/ "
                + "dictapp/" + appVersion + " android " + deviceType + " (Example; " + "P1"
                + " " + osVersion + ")";
        return result;
    }
}
