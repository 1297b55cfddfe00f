package com.baidu.mobstat;

import android.util.Log;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

/**
 * Shared logging for the SDK loggers. Subclasses supply the tag and the on/off switch. This class
 * does the level filtering and turns Throwables into stack-trace text.
 */
public abstract class BaseLogger {
    /**
     * Minimum android.util.Log priority that gets printed, shared by all subclasses. At the
     * default of 2 (VERBOSE) every call passes. Setting it to 5 keeps only warnings (5) and errors
     * (6).
     */
    public static int logLevel = Log.VERBOSE;
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult invokeClinit = interceptable.invokeClinit(581657129, "Lcom/baidu/mobstat/aj;");
            if (invokeClinit != null) {
                Interceptable interceptor = invokeClinit.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((invokeClinit.flags & 1) != 0) {
                    interceptable.invokePostClinit(581657129, "Lcom/baidu/mobstat/aj;");
                }
            }
        }
    }

    public abstract String getTag();

    public abstract boolean isLogEnabled();

    public BaseLogger() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int i = newInitContext.flag;
            if ((i & 1) != 0) {
                int i2 = i & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    /**
     * Despite the name, this prints at priority 3, which is Log.DEBUG.
     */
    public void logVerbose(String str) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048577, this, str) == null)) {
            return;
        }
        printLog(Log.DEBUG, str);
    }

    public void logVerbose(Throwable th) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048578, this, th) == null)) {
            return;
        }
        printLog(Log.DEBUG, stackTraceToString(th));
    }

    public void logWarn(String str) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048579, this, str) == null)) {
            return;
        }
        printLog(Log.WARN, str);
    }

    public void logError(String str) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048582, this, str) == null)) {
            return;
        }
        printLog(Log.ERROR, str);
    }

    public void logWarn(Throwable th) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048580, this, th) == null)) {
            return;
        }
        printLog(Log.WARN, stackTraceToString(th));
    }

    public void logError(Throwable th) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048583, this, th) == null)) {
            return;
        }
        printLog(Log.ERROR, stackTraceToString(th));
    }

    /**
     * Returns an empty string for a null Throwable, so callers never pass null text to the log.
     */
    private String stackTraceToString(Throwable th) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        if (!(interceptable == null || (invokeL = interceptable.invokeL(65539, this, th)) == null)) {
            return (String) invokeL.objValue;
        }
        if (th == null) {
            return "";
        }
        // Network lookup failures are not logged with a stack trace
        Throwable th2 = th;
        // The whole cause chain is checked, so an UnknownHostException wrapped in another
        // exception also gives an empty string.
        while (th2 != null) {
            if (th2 instanceof UnknownHostException) {
                return "";
            }
            th2 = th2.getCause();
        }
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    private void printLog(int i, String str) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeIL(65538, this, i, str) == null)) {
            return;
        }
        // Both checks must pass: the subclass's own switch and the static level shared by every
        // logger.
        if (isLogEnabled() && i >= logLevel) {
            Log.println(i, getTag(), str);
        }
    }
}
