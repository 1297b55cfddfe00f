/*
 * Routes the app's log calls to XLog under one of three tag choices: the fixed TAG when none is
 * given, the simple name of a passed class, or a caller-supplied string. init sets XLog's level
 * once from the application's debuggable flag and is meant to run before the other methods,
 * because that level decides which of their calls produce output. Each method first offers the
 * call to the static $ic interceptor and skips its own body whenever that returns a non-null
 * result.
 */
package com.baidu.kc.log;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.elvishew.xlog.XLog;

public class KLogger {
    /**
     * Static interceptor checked by every method; while it is null each method runs its own body.
     */
    public static Interceptable $ic;
    /**
     * Tag used by the overloads that take neither a tag nor a class.
     */
    public static final String TAG = "KCCA-LOG";
    public transient FieldHolder $fh;

    public KLogger() {
        // With an interceptor installed, construction is first offered through invokeUnInit; only
        // when the returned context has its lowest flag bit set is this instance handed back
        // through invokeInitBody.
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65536, newInitContext);
            }
        }
    }

    /**
     * Reads FLAG_DEBUGGABLE from the application's ApplicationInfo, which follows
     * android:debuggable in the manifest; for example a flags value with bit 0x2 set selects
     * Integer.MIN_VALUE.
     */
    public static void init(Application application) {
        Interceptable interceptable = $ic;
        // Integer.MIN_VALUE lies below every log level, so all messages pass, and Integer.MAX_VALUE
        // lies above every level, so none do. The level is fixed by this call, and a null
        // application throws NullPointerException.
        if (interceptable == null || interceptable.invokeL(65551, null, application) == null) {
            // debuggable apps log every level, others log nothing
            XLog.init((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? Integer.MIN_VALUE : Integer.MAX_VALUE);
        }
    }

    /**
     * The single-argument overloads of each level log under TAG, so i("ready") appears tagged
     * KCCA-LOG at info level.
     */
    public static void i(String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65548, null, msg) == null) {
            XLog.tag(TAG).i(msg);
        }
    }

    public static void i(String tag, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65549, null, tag, msg) == null) {
            XLog.tag(tag).i(msg);
        }
    }

    /**
     * The tag is clazz.getSimpleName(), so passing KLogger.class tags the line KLogger; a null
     * clazz throws NullPointerException before anything is logged.
     */
    public static void i(Class<?> clazz, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65547, null, clazz, msg) == null) {
            XLog.tag(clazz.getSimpleName()).i(msg);
        }
    }

    /**
     * format and args are combined by XLog in String.format style, so i("Net", "code=%d", 404)
     * logs code=404 under the tag Net.
     */
    public static void i(String tag, String format, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65550, null, tag, format, args) == null) {
            XLog.tag(tag).i(format, args);
        }
    }

    /**
     * The v, d, i, w and e calls all share the level set in init; none of them checks the
     * debuggable flag itself.
     */
    public static void v(String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65553, null, msg) == null) {
            XLog.tag(TAG).v(msg);
        }
    }

    public static void v(String tag, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65554, null, tag, msg) == null) {
            XLog.tag(tag).v(msg);
        }
    }

    public static void v(Class<?> clazz, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65552, null, clazz, msg) == null) {
            XLog.tag(clazz.getSimpleName()).v(msg);
        }
    }

    public static void w(Class<?> clazz, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65555, null, clazz, msg) == null) {
            XLog.tag(clazz.getSimpleName()).w(msg);
        }
    }

    /**
     * The throwable is passed to XLog along with the message, and XLog appends its stack trace to
     * the logged text.
     */
    public static void w(Class<?> clazz, String msg, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65556, null, clazz, msg, throwable) == null) {
            XLog.tag(clazz.getSimpleName()).w(msg, throwable);
        }
    }

    public static void w(String tag, String msg, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65559, null, tag, msg, throwable) == null) {
            XLog.tag(tag).w(msg, throwable);
        }
    }

    public static void w(String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65557, null, msg) == null) {
            XLog.tag(TAG).w(msg);
        }
    }

    public static void w(String tag, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65558, null, tag, msg) == null) {
            XLog.tag(tag).w(msg);
        }
    }

    /**
     * Logs only the throwable under TAG, with no message text.
     */
    public static void w(Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65560, null, throwable) == null) {
            XLog.tag(TAG).w(throwable);
        }
    }

    public static void e(String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65542, null, msg) == null) {
            XLog.tag(TAG).e(msg);
        }
    }

    public static void e(String tag, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65543, null, tag, msg) == null) {
            XLog.tag(tag).e(msg);
        }
    }

    /**
     * Error-level counterpart of the formatted i overload, with the same String.format-style
     * expansion.
     */
    public static void e(String tag, String format, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65545, null, tag, format, args) == null) {
            XLog.tag(tag).e(format, args);
        }
    }

    public static void e(Class<?> clazz, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65540, null, clazz, msg) == null) {
            XLog.tag(clazz.getSimpleName()).e(msg);
        }
    }

    public static void e(String tag, String msg, Throwable throwable, Object... args) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLLL(65544, null, tag, msg, throwable, args) == null) {
            XLog.tag(tag).e(msg, throwable);
        }
    }

    public static void e(Class<?> clazz, String msg, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(65541, null, clazz, msg, throwable) == null) {
            XLog.tag(clazz.getSimpleName()).e(msg, throwable);
        }
    }

    /**
     * Message-plus-throwable form under the fixed TAG, for callers with no tag or class at hand.
     */
    public static void e(String msg, Throwable throwable) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65546, null, msg, throwable) == null) {
            XLog.tag(TAG).e(msg, throwable);
        }
    }

    /**
     * Debug output follows the same tag rules; d ranks below i, w and e but still passes when init
     * chose Integer.MIN_VALUE.
     */
    public static void d(Class<?> clazz, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65537, null, clazz, msg) == null) {
            XLog.tag(clazz.getSimpleName()).d(msg);
        }
    }

    public static void d(String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65538, null, msg) == null) {
            XLog.tag(TAG).d(msg);
        }
    }

    public static void d(String tag, String msg) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(65539, null, tag, msg) == null) {
            XLog.tag(tag).d(msg);
        }
    }
}
