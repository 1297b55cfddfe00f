/*
 * Singleton that drives a method-trace tool. Its on/off switch is stored in shared preferences and
 * read back by isOn, and the $1 tap listener toggles it. Parsing runs on a background executor
 * ($2), which uses needPick as the filter, stores the result in a DataHolder and then posts the
 * launch of TraceInfoActivity ($3) to the main looper. Toasts are always shown on the main thread,
 * either directly or through a posted wrapper ($4 and $5).
 */
package com.baidu.swan.trace;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.baidu.searchbox.common.runtime.AppRuntime;
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt;
import com.baidu.searchbox.process.ipc.util.ProcessUtils;
import com.baidu.swan.trace.activity.DataHolder;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 方法块级别分析工具
 */
public class SwanMethodTrace {
    public static final String TAG = "SwanMethodTrace";
    public static final String TRACE_PACKAGE = "com.baidu.swan";
    public static final String TRACE_THREAD_V8 = "V8JavaScriptContext";
    public static final String TRACE_THREAD_MAIN = "main";
    /**
     * The trace file is named after the current process, so each process has its own file.
     */
    public static final String CURRENT_TRACE_NAME = ProcessUtils.getCurProcessName() + ".trace";
    public static final File TRACE_PATH = AppRuntime.getAppContext().getExternalFilesDir(null);
    public static final String TRACE_KEY = "method_trace_key";
    public static final String SP_NAME = "swan_method_trace";
    public static final boolean TRACE_SWITCH_DEFAULT = false;
    public static final boolean TRACE_SWITCH_ON = true;
    public static final boolean TRACE_SWITCH_OFF = false;

    public static final boolean DEBUG = false;

    /**
     * The window, in milliseconds, in which the $1 listener must see three taps before it toggles
     * the switch.
     */
    public static final int SAMPLE_TIME = 1000;

    public static final int MAX_SIZE = 16384 * 1024;

    public boolean mIsStarted;
    public Set<String> mLegalThreads;

    /**
     * Set by startShowTraceInfoActivity before the activity is launched, so the activity can read
     * the parsed list from it.
     */
    public DataHolder<List<OrderBean>> mDataHolder;

    public DataHolder<List<OrderBean>> getHolder() {
        return mDataHolder;
    }

    /**
     * The nested holder class creates the singleton only when get() first touches it.
     */
    private static class Holder {
        public static final SwanMethodTrace sInstance = new SwanMethodTrace();
    }

    public static SwanMethodTrace get() {
        return Holder.sInstance;
    }

    private SwanMethodTrace() {
    }

    /**
     * Built on first call and reused afterwards: only entries from the main thread and the V8
     * JavaScript thread pass needPick.
     */
    public Set<String> getLegalThreads() {
        if (mLegalThreads != null) {
            return mLegalThreads;
        }
        mLegalThreads = new HashSet<>();
        mLegalThreads.add(TRACE_THREAD_V8);
        mLegalThreads.add(TRACE_THREAD_MAIN);
        return mLegalThreads;
    }

    public void bindSwitchView(View view) {
    }

    public void turnOn() {
        // apply() writes asynchronously, and isOn reads the same preference key, which defaults to
        // off when it has never been set.
        AppRuntime.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(TRACE_KEY, TRACE_SWITCH_ON).apply();
    }

    public void turnOff() {
        AppRuntime.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putBoolean(TRACE_KEY, TRACE_SWITCH_OFF).apply();
    }

    public boolean isOn() {
        return AppRuntime.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getBoolean(TRACE_KEY, TRACE_SWITCH_DEFAULT);
    }

    private boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void start() {
    }

    public void stop() {
    }

    final String getTraceFilePath() {
        return TRACE_PATH + File.separator + CURRENT_TRACE_NAME;
    }

    private void parseTraceFile() {
        // Runs SwanMethodTrace$2 on the elastic executor under the task name "parse-trace".
        ExecutorUtilsExt.postOnElastic(new SwanMethodTrace$2(this), "parse-trace", 3);
    }

    /**
     * Returns false for a null bean or a thread outside the legal set. Otherwise it accepts a
     * class name that contains the package in either dotted or slash form; for example,
     * "com/baidu/swan/Foo" matches on its slash form.
     */
    final boolean needPick(OrderBean bean) {
        if (bean == null) {
            return false;
        }
        String threadName = bean.getThreadName();
        if (!getLegalThreads().contains(threadName)) {
            return false;
        }
        String fullName = bean.getInfo().getFullName();
        String match = TRACE_PACKAGE;
        String matchUr = match.replaceAll("[.]", "/");
        return fullName.contains(match) || fullName.contains(matchUr);
    }

    final void startShowTraceInfoActivity(List<OrderBean> list) {
        // The list must be stored before the launch is posted, because the activity reads it from
        // the holder.
        mDataHolder = DataHolder.<List<OrderBean>>get().hold(list);
        new Handler(Looper.getMainLooper()).post(new SwanMethodTrace$3(this));
    }

    final void showToast(String msg) {
        final Runnable runnable = new SwanMethodTrace$4(this, msg);
        // Toasts must be shown on the main thread, so calls from other threads are posted to the
        // main looper.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(new SwanMethodTrace$5(this, runnable));
        } else {
            runnable.run();
        }
    }

}
