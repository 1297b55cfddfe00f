/*
 * Catches any uncaught exception in the app, appends a report of it to the crash log file, and
 * then ends the process; the crash goes to the previously installed handler only when no report
 * path was obtained. init must run first: it stores the application context that the report code
 * reads, installs the handler, and uploads through LogStatic any log left by an earlier crash.
 * setActivity records an activity name that later reports include. The report's file path and
 * product name come from CrashConfig, the same sources the upload uses.
 */
package com.baidu.rp.lib.crash;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.baidu.kc.conf.AppConfig;
import com.baidu.rp.lib.util.BuildUtil;
import com.baidu.rp.lib.util.CloseUtil;
import com.baidu.rp.lib.util.L;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static Interceptable $ic;
    public static UExceptionHandler instance;
    public static Context context;
    public static String activityName;
    public static Thread.UncaughtExceptionHandler mDefaultHandler;
    public transient FieldHolder $fh;

    public UExceptionHandler() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
    }

    /**
     * The previous default handler is captured only on the first call and before this instance is
     * installed, so the chain never points back at itself; later calls only reinstall the handler
     * and trigger another upload.
     */
    public static void init(Context ctx) {
        if ($ic != null && $ic.invokeL(65539, null, ctx) != null) {
            return;
        }
        if (instance == null) {
            instance = new UExceptionHandler();
            context = ctx.getApplicationContext();
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        }
        Thread.setDefaultUncaughtExceptionHandler(instance);
        LogStatic log = LogStatic.getInstance(ctx);
        log.sendLogFile();
    }

    /**
     * Stores the name in a static field; a null or empty name leaves the activity line out of
     * reports.
     */
    public static void setActivity(String name) {
        if ($ic != null && $ic.invokeL(65541, null, name) != null) {
            return;
        }
        activityName = name;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if ($ic != null && $ic.invokeLL(1048576, this, thread, throwable) != null) {
            return;
        }
        // The previous handler gets the crash only when no report path was obtained; when a report
        // was saved, the throwable was null, or there is no previous handler, the process is
        // killed directly.
        if (!handleException(throwable) && mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
        }
    }

    private boolean handleException(Throwable ex) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65538, this, ex)) != null) {
            return invokeL.booleanValue;
        }
        // A null throwable counts as handled, so the caller kills the process without writing a
        // report.
        if (ex == null) {
            return true;
        }
        ex.printStackTrace();
        String saveFile = saveCrashInfoToFile(ex);
        // Reports success whenever a path was computed, even if the file was already at its size
        // limit and nothing was appended.
        return saveFile != null;
    }

    private String saveCrashInfoToFile(Throwable ex) {
        InterceptResult invokeL;
        if ($ic != null && (invokeL = $ic.invokeL(65540, this, ex)) != null) {
            return (String) invokeL.objValue;
        }
        // The full trace is rendered into writer before the file is touched; each cause in the
        // chain is then printed again below it.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        FileWriter fw = null;
        String filePath = null;
        try {
            File file = new File(CrashConfig.getCrashFolder(context),
                    CrashConfig.FATAL_ERROR_FILE);
            Map<String, String> props = CrashConfig.getErrorLogProperties(context);
            String product = props.get("product");
            L.d("product:"+product);
            // A report is appended only while the file is under 512 KB; the entry itself may take
            // the file past that size.
            if (file.length() < CrashConfig.FATAL_ERROR_FILE_MAX_SIZE) {
                fw = new FileWriter(file, true);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
                // Entry layout: a timestamp line, a <product>_crash_info start marker, key=value
                // lines, the trace as error=..., a <product>_crash_info_end marker and a blank
                // line, e.g. version=1.2.0 for the version line.
                addInfo(fw, time, null);
                addInfo(fw, product + "_crash_info", null);
                addInfo(fw, "version", BuildUtil.getAppVersionName());
                addInfo(fw, "model", BuildUtil.getModelInfo());
                addInfo(fw, "net", CrashConfig.getNetType(context));
                addInfo(fw, "android_version", BuildUtil.getOsVersionName());
                addInfo(fw, "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
                addInfo(fw, "from", BuildUtil.getMtjChannel());
                addInfo(fw, "current_from", BuildUtil.getMtjChannel());
                addInfo(fw, "client_id", AppConfig.appId);
                if (!TextUtils.isEmpty(activityName))
                    addInfo(fw, "activity", activityName);
                addInfo(fw, "maxMemory", String.valueOf(Runtime.getRuntime().maxMemory()));
                addInfo(fw, "crash_type", ex.getClass().getName());
                // Looks up this process's name among the running app processes; the line is
                // omitted when the list is null or has no matching pid.
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> infos = am.getRunningAppProcesses();
                int myPid = Process.myPid();
                int size = 0;
                if (infos != null) {
                    size = infos.size();
                }
                for (int i = 0; i < size; i++) {
                    if (infos != null && infos.get(i).pid == myPid) {
                        addInfo(fw, "process_name", infos.get(i).processName);
                        break;
                    }
                }
                addInfo(fw, "error", writer.toString());
                addInfo(fw, product + "_crash_info_end", null);
                fw.append("\n");
                fw.flush();
            }
            // The path is set even when nothing was written, and stays null only if an exception
            // was thrown before this line.
            filePath = file.getAbsolutePath();
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            CloseUtil.close(printWriter);
            CloseUtil.close(fw);
        }
        return filePath;
    }

    /**
     * Writes key=val, or just key when val is null, followed by a newline; a write failure is
     * printed and not rethrown, so later lines are still attempted.
     */
    private void addInfo(FileWriter fw, String key, String val) {
        if ($ic != null && $ic.invokeLLL(65537, this, fw, key, val) != null) {
            return;
        }
        try {
            fw.append(key);
            if (val != null) {
                fw.append("=");
                fw.append(val);
            }
            fw.append("\n");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
