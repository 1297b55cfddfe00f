/*
 * Works out which of the app's processes the code is running in. getProcessName() resolves the
 * name once and caches it in sProcessName. It tries /proc/self/cmdline first, then the
 * ActivityManager list of running processes, then the package name. getProcessType() compares that
 * name with the package name and caches the resulting flags in sProcessType. The is...Process()
 * checks test those flags, and the assert methods throw WrongProcessException on a mismatch. Every
 * method first offers its call to $ic, and a non-null result replaces the normal body.
 */
package com.baidu.pyramid.runtime.multiprocess;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.titan.sdk.runtime.ClassClinitInterceptable;
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class AppProcessManager {
    /** debug.*/
    public static final boolean DEBUG = false;

    /** Flag for a process counted as server process. */
    public static final int PROCESS_TYPE_SERVER = 0x00000002;

    /** Flag for a process named after the package. */
    public static final int PROCESS_TYPE_DEFAULT = 0x00000001;

    /** Flag for any other process.*/
    public static final int PROCESS_TYPE_OTHER = 0x00000004;

    /** Process type not determined yet.*/
    public static final int PROCESS_TYPE_NONE = 0x00000000;

    /** manager tag.*/
    public static final String TAG = "MultiProcess";

    /** Process info file.*/
    public static final String PROC_CMD_LINE_PATH = "/proc/self/cmdline";

    /** Cached process name.*/
    public static volatile String sProcessName;

    /** Cached process type flags,
     * PROCESS_TYPE_NONE until computed.
     */
    public static volatile int sProcessType;

    /**
     * Set only by the static initializer, from the interceptor carried in the class-init result;
     * otherwise it stays null.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    static {
        // The class-init interceptor storage is asked once, at class load. A returned interceptor
        // becomes $ic, and flag bit 1 triggers the post-init callback.
        ClassClinitInterceptable interceptable = ClassClinitInterceptorStorage.$ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeClinit(247858257,
                    "Lcom/baidu/pyramid/runtime/multiprocess/AppProcessManager;");
            if (result != null) {
                Interceptable interceptor = result.interceptor;
                if (interceptor != null) {
                    $ic = interceptor;
                }
                if ((result.flags & 1) != 0) {
                    interceptable.invokePostClinit(247858257,
                            "Lcom/baidu/pyramid/runtime/multiprocess/AppProcessManager;");
                }
            }
        }
    }

    public AppProcessManager() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65537, context);
            int flag = context.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65537, context);
                return;
            }
        }
    }

    /**
     * get the process type.
     * @return the process type used in this moment
     */
    public static int getProcessType() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65544, null);
            if(result != null) {
                return result.intValue;
            }
        }

        // This check and write are not synchronized. Two threads may both compute the type, but
        // they OR the same flags derived from the same cached name, so they store the same value.
        if(sProcessType == PROCESS_TYPE_NONE) {
            String processName = AppProcessManager.getProcessName();
            String packageName = Initer.getAppContext().getPackageName();
            /*
             * The package's own process name, and names starting with the
             * package name that contain no ':', count as default and server.
             * All other process names are "other".
             */
            if(TextUtils.equals(processName, packageName) || processName.startsWith(packageName)
                            && !processName.contains(":")) {
                // Because && binds tighter than ||, an exact match is enough on its own. For
                // package "a.b", the names "a.b" and "a.bx" get DEFAULT|SERVER = 0x3, while
                // "a.b:push" contains ':' and gets OTHER = 0x4.
                sProcessType = sProcessType | PROCESS_TYPE_DEFAULT | PROCESS_TYPE_SERVER;
            } else {
                sProcessType = sProcessType | PROCESS_TYPE_OTHER;
            }
        }
        // Once the flags are non-zero they are never recomputed for the life of the process.
        return sProcessType;
    }

    public static boolean isDefaultProcess() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65545, null);
            if(result != null) {
                return result.booleanValue;
            }
        }

        // True when bit 0x1 is set; this triggers computing the type on the first call.
        return (getProcessType() & PROCESS_TYPE_DEFAULT) != 0;
    }

    public static void assertRunInDefaultProcess() {
        Interceptable interceptable = $ic;
        if(interceptable != null && interceptable.invokeV(65538, null) != null) {
            return;
        }

        // Throws WrongProcessException, whose message names the process that was actually found.
        if(!isDefaultProcess()) {
            String processName = getProcessName();
            throw new WrongProcessException("expected run in default process, but run in "
                            + processName);
        }
    }

    public static boolean isServerProcess() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65546, null);
            if(result != null) {
                return result.booleanValue;
            }
        }

        // True when bit 0x2 is set. In the computation above, this bit is set only together with
        // 0x1.
        return (getProcessType() & PROCESS_TYPE_SERVER) != 0;
    }


    public static void assertRunInServerProcess() {
        Interceptable interceptable = $ic;
        if(interceptable != null && interceptable.invokeV(65539, null) != null) {
            return;
        }

        if(!isDefaultProcess()) {
            String processName = getProcessName();
            throw new WrongProcessException("expected run in server process, but run in "
                            + processName);
        }
    }
    /** Return the name of the current process, cached after the first lookup.*/
    public static String getProcessName() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65541, null);
            if(result != null) {
                return (String)result.objValue;
            }
        }

        // Double-checked locking: the volatile field makes a published name visible to all
        // threads, and the lock lets only one thread perform the lookup.
        if(sProcessName == null) {
            synchronized(AppProcessManager.class) {
                if(sProcessName == null) {
                    Context context = Initer.getAppContext();
                    // Fallback order: the /proc file, then ActivityManager, then the package name,
                    // each tried only if the one before gave null.
                    String proName = getProcessNameFromProc();
                    if(proName == null) {
                        proName = getProcessNameFromAm(context);
                        if(proName == null) {
                            // Used only when both lookups fail; the package name is the default
                            // process's name in getProcessType().
                            proName = context.getPackageName();
                        }
                    }
                    sProcessName = proName;
                }
            }
        }
        return sProcessName;
    }

    /**
     * Need activityManager to get the process info.
     * @return importance of the current process, -1 if no process list is available,
     *         0 if the current process is not listed.
     */
    public static int getCurrentProcessImportance() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65540, null);
            if(result != null) {
                return result.intValue;
            }
        }

        Context context = Initer.getAppContext();
        ActivityManager ams = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo>
                        pids = ams.getRunningAppProcesses();
        int myPid = android.os.Process.myPid();
        // Returns -1 when the system gives no process list, which callers can tell apart from 0,
        // meaning this pid was not in the list.
        if(pids == null) {
            return -1;
        }
        for(ActivityManager.RunningAppProcessInfo rapi : pids) {
            if(rapi.pid == myPid) {
                // Returns the importance reported for the entry whose pid matches this process.
                return rapi.importance;
            }
        }
        return 0;
    }

    /**
     * Get processName from activityManager.
     * @param context setting the scene
     * @return the name of the current process, or null if not found
     */
    public static String getProcessNameFromAm(Context context) {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeL(65542, null, context);
            if(result != null) {
                return (String)result.objValue;
            }
        }

        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context
                        .ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
                        .getRunningAppProcesses();
        int pid = android.os.Process.myPid();
        // Returns null both when the list is missing and when this pid is absent, letting
        // getProcessName() fall back to the package name.
        if(runningAppProcesses == null) {
            return null;
        }
        for(ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if(info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /** Get ProcessName From Proc. */
    public static String getProcessNameFromProc() {
        Interceptable interceptable = $ic;
        if(interceptable != null) {
            InterceptResult result = interceptable.invokeV(65543, null);
            if(result != null) {
                return (String)result.objValue;
            }
        }

        BufferedReader reader = null;
        String name = null;

        try {
            File cmdline = new File(PROC_CMD_LINE_PATH);
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(
                            cmdline)));
            // If the file holds no line break, readLine() returns all of it. trim() removes
            // characters up to U+0020, including trailing NUL characters.
            name = reader.readLine();
            if(name != null) {
                name = name.trim();
            }
        } catch(Exception e) {
            // Any failure to open or read leaves name null, so getProcessName() moves on to
            // ActivityManager.
            onException(TAG, e);
        } finally {
            // The reader is closed in finally even after a read failure; a close failure is only
            // printed and does not change the returned name.
            if(reader != null) {
                try {
                    reader.close();
                } catch(IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return name;
    }

    /**
     * If there is a problem while getting the
     * current process name, this method is called.
     * @param tag  tag error message
     * @param e    the exception
     */
    public static void onException(String tag, Exception e) {
        // Only an installed interceptor receives the tag and exception; without one the call
        // returns with no effect.
        Interceptable interceptable = $ic;
        if(interceptable != null && interceptable.invokeLL(65547, null, tag, e) != null) {
            return;
        }

    }
}
