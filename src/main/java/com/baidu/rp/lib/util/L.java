/*
 * Logs to Android logcat behind a global on/off switch, prefixing each message with the caller's
 * simple class name, method name and line number. Each level method checks DEBUG first and returns
 * before doing any work when it is off. Otherwise getTrace fills the shared static fields
 * sClassName and sMethodName, which the method then reads to build the tag and prefix. The varargs
 * variants run String.format before getTrace and keep the raw template if formatting throws.
 * enableDebug and disableDebug flip the switch for every caller.
 */
package com.baidu.rp.lib.util;

import android.util.Log;

/**
 * 日志辅助类，通过统一调用接口，增加标签(TAG:类名->方法名)，便于日志浏览
 * 输出标签和内容到logcat，可以配置开关
 */

public class L {
    /**
     * Off by default, so nothing is logged until enableDebug is called.
     */
    public static boolean DEBUG = false; // Debug开关
    public static String sClassName; // 日志标签：类名
    public static String sMethodName; // 日志标签：方法名
    public static String packageName = "";

    // 以下代码获取方法名和类名并拼装
    public static void getTrace() {
        // Index 0 is getTrace itself and index 1 is the logging method that called it, so index 2
        // is the user's code. This holds only when getTrace is called directly from a method of
        // this class that the user called.
        StackTraceElement astackTraceElementain = new Throwable().fillInStackTrace().getStackTrace()[2];
        sClassName = astackTraceElementain.getClassName();
        // 去掉包名
        sClassName = "" + sClassName.substring(sClassName.lastIndexOf(".") + 1);
        sMethodName = astackTraceElementain.getMethodName();
        // Gives text such as run->42: , so the final message reads Foo->run->42: hello.
        sMethodName += "->" + astackTraceElementain.getLineNumber() + ": ";
    }

    // 以下方法用于输出各个级别的日志
    public static void v(String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        // 此处去掉null判断，用户在传参时注意保护
        msg = sClassName + "->" + sMethodName + msg;
        // The simple class name also serves as the logcat tag.
        Log.v(sClassName, msg);
    }

    // 参数msg为需要根据模板转换的文本
    public static void v(String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        try {
            // If the template is malformed or the arguments do not match it, the exception is
            // caught and msg keeps the unformatted template.
            msg = String.format(msg, args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // 如果转换过程出现混淆的情况，不再转换参数，只输出原始内容
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.v(sClassName, msg);
    }

    public static void vt(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        // 此处去掉null判断，用户在传参时注意保护
        msg = sClassName + "->" + sMethodName + msg;
        // Only the logcat tag comes from the argument; the message prefix still names the caller's
        // class and method.
        Log.v(tag, msg);
    }

    public static void d(String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.d(sClassName, msg);
    }

    // 参数msg为需要根据模板转换的文本
    public static void d(String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        try {
            msg = String.format(msg, args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // 如果转换过程出现混淆的情况，不再转换参数，只输出原始内容
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.d(sClassName, msg);
    }

    public static void dt(String tag, String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        // 此处去掉null判断，用户在传参时注意保护
        msg = sClassName + "->" + sMethodName + msg;
        Log.d(tag, msg);
    }

    public static void i(String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.i(sClassName, msg);
    }

    // 参数msg为需要根据模板转换的文本
    public static void i(String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        try {
            msg = String.format(msg, args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // 如果转换过程出现混淆的情况，不再转换参数，只输出原始内容
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.i(sClassName, msg);
    }

    public static void w(String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.w(sClassName, msg);
    }

    // 参数msg为需要根据模板转换的文本
    public static void w(String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        try {
            msg = String.format(msg, args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // 如果转换过程出现混淆的情况，不再转换参数，只输出原始内容
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.w(sClassName, msg);
    }

    public static void e(String msg) {
        if (!DEBUG) {
            return;
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.e(sClassName, msg);
    }

    // 参数msg为需要根据模板转换的文本
    public static void e(String msg, Object... args) {
        if (!DEBUG) {
            return;
        }
        try {
            msg = String.format(msg, args);
        } catch (RuntimeException e) {
            e.printStackTrace();
            // 如果转换过程出现混淆的情况，不再转换参数，只输出原始内容
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.e(sClassName, msg);
    }

    public static void e(Throwable e) {
        if (!DEBUG) {
            return;
        }
        // A null throwable logs nothing, so toString is never called on null.
        if (e == null) {
            return;
        }
        getTrace();
        // The throwable's toString gives its class name and message but no stack trace.
        String msg = sClassName + "->" + sMethodName + e.toString();
        Log.e(sClassName, msg);
    }

    public static void e(Throwable e, String msg) {
        if (!DEBUG) {
            return;
        }
        if (e == null) {
            return;
        }
        getTrace();
        msg = sClassName + "->" + sMethodName + msg;
        Log.e(sClassName, msg);
    }

    public static void enableDebug() {
        DEBUG = true;
    }

    public static void disableDebug() {
        DEBUG = false;
    }
}
