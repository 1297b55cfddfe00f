/*
 * Collects live performance figures for a Swan app into one shared concurrent map keyed by the
 * KEY_ constants. Frame rate comes from Choreographer frame callbacks, memory from a handler loop
 * that polls PSS, CPU usage from shell top output parsed on an IO thread, and trace costs from
 * Tracer callbacks. Observers call obtainPropertyData to get the map and recycle when done. A
 * reference count starts every source on the first observer and stops them when it drops to zero
 * or below. The map is the only state the sources share, and it is never cleared, so the last
 * values remain after monitoring stops.
 */
package com.baidu.swan.apps.console.property;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;

import com.baidu.swan.apps.SwanAppLibConfig;
import com.baidu.swan.apps.ioc.SwanAppRuntime;
import com.baidu.swan.apps.trace.Index;
import com.baidu.swan.apps.trace.Tracer;
import com.baidu.swan.apps.util.SwanAppExecutorUtils;
import com.baidu.swan.utils.SwanAppFileUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 属性分析器
 */
public class PropertyMonitor {

    public static final boolean DEBUG = SwanAppLibConfig.DEBUG;
    public static final String TAG = "PropertyMonitor";

    public static final String KEY_FRAME = "frame";
    public static final String KEY_MEM = "mem";
    public static final String KEY_CPU = "cpu";
    public static final String KEY_PAGE_SWITCH = Tracer.INDEX_COST_RECENT_PAGE_SWITCH.id;
    public static final String KEY_BOOT = Tracer.INDEX_COST_RECENT_LAUNCH_TOTAL.id;
    public static final String KEY_DOWNLOAD = Tracer.INDEX_COST_RECENT_DOWNLOAD.id;
    public static final String KEY_STARTUP_PAGE_FIRST_RENDER = Tracer.INDEX_COST_STARTUP_PAGE_FIRST_RENDERED.id;
    public static final String KEY_ON_SCREEN = Tracer.INDEX_COST_ON_SCREEN.id;
    public static final String KEY_FIRST_RENDER = Tracer.INDEX_COST_CURRENT_PAGE_RENDERED_INITIAL.id;
    public static final String KEY_NEXT_RENDER = Tracer.INDEX_COST_CURRENT_PAGE_RENDERED.id;
    public static final String KEY_CACHE = Tracer.INDEX_STORAGE_SIZE.id;
    public static final String KEY_API_INFO = Tracer.INDEX_START_UP_API_INFO.id;
    public static final String KEY_PRELINK_INFO = Tracer.INDEX_PRELINK_INFO.id;
    public static final String KEY_EXPEND = "api_info_expend";
    public static final String KEY_PRELINK_EXPEND = "prelink_info_expend";

    /**
     * Message code for the periodic poll; stopSysMonitor removes it to end the loop.
     */
    public static final int WHAT_UPDATE = 0;
    /**
     * Delay in milliseconds between polls, passed to sendEmptyMessageDelayed.
     */
    public static final int DEFAULT_DURATION = 1000;
    /**
     * Turns a nanosecond frame interval into frames per second.
     */
    public static final int SECOND_IN_NANOS = 1000 * 1000 * 1000;

    /**
     * Count of obtainPropertyData calls minus recycle calls; it is a plain int with no locking,
     * and both methods are documented to run on the UI thread.
     */
    public int mObserverCount;
    /**
     * Written from the main looper (frames, memory), from the IO executor (CPU) and from Tracer
     * callbacks, hence a concurrent map.
     */
    public ConcurrentMap<String, Object> mData;
    public MonitorHandler mHandler;
    public int mUpdateDuration;

    public FrameMonitor mFrameCallback;
    public CPUMonitor mCpuMonitor;
    public TracerMonitor mTracerMonitor;

    /**
     * Makes repeated start or stop calls no-ops, and tells FrameMonitor whether to keep re-posting
     * itself.
     */
    public boolean mMonitoring;

    /**
     * Holder idiom: the instance is built when getInstance first loads this class.
     */
    private static class Holder {
        public static final PropertyMonitor sInstance = new PropertyMonitor();
    }

    private PropertyMonitor() {
        mData = new ConcurrentHashMap<>();
        mUpdateDuration = DEFAULT_DURATION;
    }

    public static PropertyMonitor getInstance() {
        return Holder.sInstance;
    }

    /**
     * Registers an observer and starts monitoring if needed.
     * Note this is to be executed on UI thread.
     *
     * @return Data for all properties to monitor
     */
    public Map<String, Object> obtainPropertyData() {
        // Every call counts, even when monitoring is already running, so each call needs its own
        // matching recycle or the sources keep running.
        mObserverCount += 1;

        startSysMonitor();

        return mData;
    }

    /**
     * Unregisters an observer and stops monitoring when none is left.
     * Note this is to be executed on UI thread.
     */
    public void recycle() {
        mObserverCount -= 1;

        // Uses <= rather than == so that extra recycle calls still stop the sources.
        if (mObserverCount <= 0) {
            stopSysMonitor();
        }
    }

    private void startSysMonitor() {
        if (mMonitoring) {
            if (DEBUG) {
                Log.d(TAG, "System monitor already started");
            }
            return;
        }

        mMonitoring = true;

        mFrameCallback = new FrameMonitor();
        // Starts the per-frame loop; FrameMonitor re-posts itself on each frame.
        Choreographer.getInstance().postFrameCallback(mFrameCallback);

        // The only CPU monitor the periodic handler uses; getCpuRate posts this same instance on
        // every tick.
        mCpuMonitor = new CPUMonitor();

        mTracerMonitor = new TracerMonitor();
        // Tracer pushes these indexes to TracerMonitor, which stores them under their ids; those
        // ids are the KEY_ constants above.
        Tracer.get().regCallback(mTracerMonitor,
                Tracer.INDEX_COST_RECENT_PAGE_SWITCH,
                Tracer.INDEX_COST_RECENT_LAUNCH_TOTAL,
                Tracer.INDEX_COST_RECENT_DOWNLOAD,
                Tracer.INDEX_COST_ON_SCREEN,
                Tracer.INDEX_COST_CURRENT_PAGE_RENDERED_INITIAL,
                Tracer.INDEX_COST_CURRENT_PAGE_RENDERED,
                Tracer.INDEX_COST_STARTUP_PAGE_FIRST_RENDERED,
                Tracer.INDEX_STORAGE_SIZE,
                Tracer.INDEX_START_UP_API_INFO,
                Tracer.INDEX_PRELINK_INFO);

        mHandler = new MonitorHandler();
        // The first poll runs right away; handleMessage then reschedules it every mUpdateDuration.
        mHandler.sendEmptyMessage(WHAT_UPDATE);

        if (DEBUG) {
            Log.d(TAG, "Start system monitor");
        }
    }

    private void stopSysMonitor() {
        if (!mMonitoring) {
            if (DEBUG) {
                Log.d(TAG, "System monitor not started yet");
            }
            return;
        }

        mMonitoring = false;

        if (mHandler != null) {
            // Removing pending polls and nulling the field ends the loop, because handleMessage
            // only reschedules while mHandler is non-null.
            mHandler.removeMessages(WHAT_UPDATE);
            mHandler = null;
        }

        if (mTracerMonitor != null) {
            Tracer.get().unRegCallback(mTracerMonitor);
            mTracerMonitor = null;
        }

        // The frame callback is not removed from Choreographer; on its next frame it sees
        // mMonitoring false and does not re-post.
        mFrameCallback = null;
        mCpuMonitor = null;

        if (DEBUG) {
            Log.d(TAG, "Stop system monitor");
        }
    }

    /**
     * 有IO耗时操作，需子线程调用
     *
     * @return cpu使用率
     */
    public String getCpuRateSync() {
        // Uses a fresh instance, so it runs on the caller's thread and does not wait on the
        // periodic monitor's lock.
        CPUMonitor cpuMonitor = new CPUMonitor();
        return cpuMonitor.getCpuUsage();
    }

    private void getCpuRate() {
        // Skips posting while an earlier run is still reading top, so slow shell calls don't queue
        // up.
        if (mCpuMonitor.monitoring) {
            return;
        }
        SwanAppExecutorUtils.postOnIO(mCpuMonitor, "swanAppCpuMonitor");
    }

    private class MonitorHandler extends Handler {
        private MonitorHandler() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            if (mData == null) {
                return;
            }

            // The CPU read finishes asynchronously, so the CPU value in the map comes from an
            // earlier poll.
            getCpuRate();

            Context context = SwanAppRuntime.getAppContext();

            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            int pid = android.os.Process.myPid();
            Debug.MemoryInfo[] memoryInfo = activityManager.getProcessMemoryInfo(new int[]{pid});
            // getTotalPss is in kilobytes; dividing by 1000 gives roughly megabytes, e.g. 153600
            // -> 153.
            mData.put(KEY_MEM, memoryInfo[0].getTotalPss() / 1000L);

            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(WHAT_UPDATE, mUpdateDuration);
            }
        }
    }

    private class FrameMonitor implements Choreographer.FrameCallback {
        public long lastFrameNanos;
        public int lastFrame;

        private FrameMonitor() {
            super();
            lastFrameNanos = -1;
            lastFrame = -1;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (!mMonitoring) {
                return;
            }

            // lastFrameNanos starts at -1, so the first frame only records its timestamp.
            if (lastFrameNanos > 0) {
                double durationNanos = frameTimeNanos - lastFrameNanos;
                // if duration of a frame is 8ms, then we get 125 fps
                int frame = (int) ((1.0 / durationNanos) * SECOND_IN_NANOS);
                // Writes only on change, which avoids a map write on every frame at a steady rate.
                if (lastFrame != frame) {
                    lastFrame = frame;
                    mData.put(KEY_FRAME, frame);
                }
            }

            lastFrameNanos = frameTimeNanos;

            // Choreographer callbacks fire once, so the callback must re-post itself to see the
            // next frame.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    private class CPUMonitor implements Runnable {
        public String name;

        private CPUMonitor() {
            super();
            name = "swanAppCpuMonitor";
        }

        /**
         * Set for the duration of run; getCpuRate reads it to skip overlapping posts.
         */
        public boolean monitoring;

        @Override
        public void run() {
            monitoring = true;
            String cpuRate = getCpuUsage();
            if (!TextUtils.isEmpty(cpuRate)) {
                mData.put(KEY_CPU, cpuRate);
            }
            monitoring = false;
        }

        /**
         * 有IO耗时操作，需子线程调用
         *
         * @return cpu 使用率
         */
        public String getCpuUsage() {
            // Serializes concurrent calls on the same instance, so one top process runs at a time
            // per monitor.
            synchronized (this) {
                if (DEBUG) {
                    Log.d(TAG, "start cpu monitor thread");
                }

                // Runs through sh so the pipe works; grep keeps only lines containing this process
                // id.
                String cmd = "top -n 1 | grep " + android.os.Process.myPid();
                BufferedReader br = null;
                try {
                    Process process = Runtime.getRuntime().exec(new String[]{"sh", "-c", cmd});
                    br = new BufferedReader(new InputStreamReader(process.getInputStream()));
                    String cpuUsage = getResultFromStream(br);
                    if (DEBUG) {
                        Log.d(TAG, "stop cpu monitor thread , cpu rate is : " + cpuUsage);
                    }
                    return cpuUsage;
                } catch (IOException e) {
                    if (DEBUG) {
                        Log.e(TAG, "error in cpu monitor", e);
                    }
                } finally {
                    SwanAppFileUtils.closeSafely(br);
                }
                // Reached after an IOException; run ignores the empty string, so the map keeps its
                // previous CPU value.
                return "";
            }
        }

        /**
         * One-based column number, counted by getResultFromStream as blank-separated tokens.
         */
        public static final int INDEX_OF_CPU = 9;

        private String getResultFromStream(BufferedReader bu) throws IOException {
            // Four characters cap the digits read in both branches.
            char[] buffer = new char[4];
            int count = 0;
            boolean lastBlank = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /*
                 * From 8.0 on, the integer part of the INDEX_OF_CPU-th column of the
                 * top output is read and divided by the number of processors.
                 */
                int index = 0;
                while (true) {
                    char current = (char) bu.read();
                    // Counts a new token at each non-space character after a space; lastBlank
                    // starts true, so the first token is 1.
                    if (lastBlank && current != ' ') {
                        index++;
                    }
                    if (index == INDEX_OF_CPU) {
                        // Stops at the decimal point, so only the integer part is kept.
                        if (current == '.' || current == ' ') {
                            break;
                        }
                        buffer[count] = current;
                        count++;
                    }
                    lastBlank = current == ' ';//跳过中间空格
                    // 0xffff is read() returning -1 cast to char, meaning end of stream.
                    if (index > INDEX_OF_CPU || current == (char) 0xffff || count >= 4) {
                        break;
                    }
                }
                int cpu = 0;
                try {
                    // Example: "245.3" on 8 processors gives "245", then 245 / 8 = 30, returned as
                    // "30%". An empty buffer makes parseInt throw, which yields "0%".
                    cpu = Integer.parseInt(String.valueOf(buffer, 0, count));
                    cpu /= Runtime.getRuntime().availableProcessors();
                } catch (NumberFormatException e) {
                    if (DEBUG) {
                        Log.e(TAG, "get CPU Fail : " + e.getMessage());
                    }
                }
                return cpu + "%";
            } else {
                /*
                 * Below 8.0, the last blank-separated token up to the first '%'
                 * of the top output is returned.
                 */

                char cache = ' ';
                // Each space, or a fifth character, resets count, so the buffer holds only the
                // current token. The '%' is stored too, so " 12% S" returns "12%".
                while ((cache != '%') && (cache != 0xffff)) {
                    char ch = (char) bu.read();
                    if (ch != ' ' && count != 4) {
                        buffer[count] = ch;
                        count++;
                    } else {
                        count = 0;
                    }
                    cache = (char) ch;
                }
                return String.valueOf(buffer, 0, count);
            }
        }
    }

    private class TracerMonitor implements Tracer.Callback {

        private TracerMonitor() {
        }

        @Override
        public void onCallback(Set<Index<?>> indexSet) {
            // A null or empty set is ignored.
            if (indexSet == null || indexSet.size() <= 0) {
                return;
            }

            for (Index<?> index : indexSet) {
                // Stores each index's formatted value under its id, overwriting the previous value
                // for that key.
                mData.put(index.id, index.getFormatValue());
            }
        }
    }
}
