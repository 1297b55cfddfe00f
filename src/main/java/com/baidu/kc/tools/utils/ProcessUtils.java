/*
 * Finds the name of the running process and checks whether it is the app's main process.
 * getCurrentProcessName first looks up the current pid among ActivityManager's running app
 * processes. Only when that yields an empty name does it read the process command line from /proc.
 * isMainProcess compares the resulting name with the package name. Each method first offers its
 * call to the static $ic interceptor, and a non-null result from it replaces the method body.
 */
package com.baidu.kc.tools.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Iterator;

/**
 * Process utils
 */
public class ProcessUtils {
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    /**
     * When $ic is set and bit 1 of its init context's flag is on, invokeInitBody runs in place of
     * the default constructor body, with this as thisArg.
     */
    public ProcessUtils() {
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

    public static boolean isMainProcess(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        // The process is main when its name equals the package name, so "com.example.app" counts
        // as main and "com.example.app:push" does not; a failed lookup yields "" and therefore
        // false.
        if (interceptable != null && (result = interceptable.invokeL(65538, null, context)) != null) {
            return result.booleanValue;
        }
        return getCurrentProcessName(context).equals(context.getPackageName());
    }

    public static String getCurrentProcessName(Context context) {
        InterceptResult result;
        Interceptable interceptable = $ic;
        if (interceptable != null && (result = interceptable.invokeL(65537, null, context)) != null) {
            return (String) result.objValue;
        }
        String processName = "";
        try {
            int myPid = android.os.Process.myPid();
            // Any exception here, including a null list from getRunningAppProcesses, is caught
            // below and returns "" at once. The /proc fallback therefore runs only when the loop
            // finds no matching pid or finds an empty name.
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses().iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
                if (processInfo.pid == myPid) {
                    processName = processInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            return "";
        }
        // Fall back to the command line of the current process
        BufferedReader reader = null;
        try {
            try {
                // ISO-8859-1 maps each byte to one char, so bytes pass through unchanged. The
                // cmdline file holds NUL-separated arguments, and stopping at the first 0 (or at
                // end of file, -1) keeps only the first argument, the process name.
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
                StringBuilder builder = new StringBuilder();
                while (true) {
                    int read = reader.read();
                    if (read <= 0) {
                        break;
                    }
                    builder.append((char) read);
                }
                processName = builder.toString();
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        } catch (Exception e) {
            return "";
        }
        return processName;
    }
}
