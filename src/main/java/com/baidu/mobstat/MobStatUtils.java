/*
 * Stateless static helpers for the stats code. Most of them turn null or empty input into an empty
 * or null result instead of throwing.
 */
package com.baidu.mobstat;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.android.common.util.CommonParam;
import com.baidu.mobstat.util.CuidUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class MobStatUtils {

    public static String getDeviceCuid(Context context) {
        // When the privacy config disables CUID, the empty string is returned without consulting
        // either source.
        if (!PrivacyConfig.getInstance().isCuidEnabled()) {
            return "";
        }
        String cuid = "";
        // Any Throwable from the primary source is swallowed, so the empty value falls through to
        // CuidUtil.getCuid3.
        try {
            cuid = CommonParam.getCUID(context);
        } catch (Throwable e) {
        }
        if (TextUtils.isEmpty(cuid)) {
            cuid = CuidUtil.getCuid3(context);
        }
        return cuid;
    }

    public static HashMap<String, String> copyMap(Map<String, String> map) {
        if (map != null) {
            return new HashMap<String, String>(map);
        } else {
            return null;
        }
    }

    public static String formatDateYyyyMmDd(long time) {
        Date date = new Date(time);
        // A new formatter is built per call because SimpleDateFormat instances are not
        // thread-safe. The fixed GMT+08:00 zone makes the day independent of the device zone, for
        // example 0 ms formats as 19700101.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(date);
    }

    /**
     * 当前调用栈中是否有 cls 或其子类的 method 方法
     */
    public static boolean isCalledFromMethod(Class<?> cls, String method) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            StackTraceElement element = elements[i];
            String methodName = element.getMethodName();
            // Frames are matched by method name first, then the frame's class is loaded.
            // Unloadable classes are skipped, and a match counts when cls is that class or a
            // supertype of it. A null cls always gives false.
            if (!TextUtils.isEmpty(methodName) && cls != null) {
                if (methodName.equals(method)) {
                    String elementName = element.getClassName();
                    Class<?> cls2 = null;
                    try {
                        cls2 = Class.forName(elementName);
                    } catch (Throwable e) {
                    }
                    if (cls2 != null) {
                        if (cls.isAssignableFrom(cls2)) return true;
                    }
                }
            }
        }
        return false;
    }

    public static String truncate(String str, int length) {
        if (TextUtils.isEmpty(str)) {
            str = "";
        }
        // For example, truncate("abcdef", 3) returns "abc", and a null str becomes "".
        return str.length() > length ? str.substring(0, length) : str;
    }
}
