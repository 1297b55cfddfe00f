/*
 * Provides a base for tagged loggers that write to the Android log only when the subclass says
 * logging is on and the priority reaches the shared logLevel threshold. Each public log method
 * first offers the call to the static interceptor $ic and runs its own body only when that returns
 * null. String overloads pass the text straight through, while Throwable overloads first turn the
 * exception into its stack-trace text. Every path ends in printLog, which asks the subclass for
 * its tag and enabled flag.
 */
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

public abstract class BaseLogger {
    /**
     * This is the minimum priority for every subclass, because the field is static. The default,
     * VERBOSE (2), lets DEBUG (3), WARN (5) and ERROR (6) through. Setting it to Log.WARN drops
     * both verbose overloads, since 3 < 5, but keeps warnings and errors.
     */
    public static int logLevel = Log.VERBOSE;
    /**
     * Interceptor consulted at the top of each method declared here; while it is null, every
     * method runs its own body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // Asks the class-init interceptor, when one is registered, whether to install an
        // interceptor for this class; without one, $ic stays null.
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

    /**
     * Tag that printLog passes to Log.println for every message of this logger.
     */
    public abstract String getTag();

    /**
     * Checked on every print before the priority test; returning false suppresses all output from
     * the instance whatever logLevel is.
     */
    public abstract boolean isLogEnabled();

    public BaseLogger() {
        Interceptable interceptable = $ic;
        // With an interceptor present, construction is offered to it, and the init body runs only
        // when it sets bit 1 of the returned flag.
        if (interceptable != null) {
            InitContext newInitContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, newInitContext);
            int flag = newInitContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                newInitContext.thisArg = this;
                interceptable.invokeInitBody(65537, newInitContext);
            }
        }
    }

    public void logVerbose(String message) {
        Interceptable interceptable = $ic;
        // A non-null result means the interceptor took the call, so nothing is printed here.
        if (!(interceptable == null || interceptable.invokeL(1048577, this, message) == null)) {
            return;
        }
        // Both verbose overloads print at DEBUG priority, so they are compared against logLevel as
        // 3.
        printLog(Log.DEBUG, message);
    }

    public void logVerbose(Throwable throwable) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048578, this, throwable) == null)) {
            return;
        }
        printLog(Log.DEBUG, stackTraceToString(throwable));
    }

    public void logWarn(String message) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048579, this, message) == null)) {
            return;
        }
        printLog(Log.WARN, message);
    }

    public void logError(String message) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048582, this, message) == null)) {
            return;
        }
        printLog(Log.ERROR, message);
    }

    public void logWarn(Throwable throwable) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048580, this, throwable) == null)) {
            return;
        }
        printLog(Log.WARN, stackTraceToString(throwable));
    }

    public void logError(Throwable throwable) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeL(1048583, this, throwable) == null)) {
            return;
        }
        printLog(Log.ERROR, stackTraceToString(throwable));
    }

    private String stackTraceToString(Throwable throwable) {
        InterceptResult invokeL;
        Interceptable interceptable = $ic;
        // An intercepted call returns the interceptor's string in place of the stack trace built
        // below.
        if (!(interceptable == null || (invokeL = interceptable.invokeL(65539, this, throwable)) == null)) {
            return (String) invokeL.objValue;
        }
        // A null throwable yields an empty message rather than an exception.
        if (throwable == null) {
            return "";
        }
        // Network lookup failures are not logged with a stack trace
        Throwable cause = throwable;
        // The cause chain is walked from the outer exception inward. For example, an IOException
        // caused by an UnknownHostException also yields "", and printLog then writes an empty
        // message.
        while (cause != null) {
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }
        // The StringWriter collects everything printStackTrace writes, including any nested cause
        // sections.
        StringWriter stringWriter = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }

    private void printLog(int priority, String message) {
        Interceptable interceptable = $ic;
        if (!(interceptable == null || interceptable.invokeIL(65538, this, priority, message) == null)) {
            return;
        }
        // Both conditions must hold. For example, an enabled logger with logLevel set to ERROR
        // prints logError but drops logWarn, because 5 < 6.
        if (isLogEnabled() && priority >= logLevel) {
            Log.println(priority, getTag(), message);
        }
    }
}
