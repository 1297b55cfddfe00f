/*
 * Times a named operation as a list of timestamped points and reports the gaps between them as one
 * performance record. start() resets the list to a single start point, marker() and skip() append
 * intermediate points, and finish(flag) appends the end point and calls finish(). finish()
 * measures first-to-last duration and, when it is positive, logs a per-step table in debug mode
 * and turns the gaps into key/value params passed to KLog.write. After a successful finish,
 * marker, skip and finish(flag) do nothing until start() is called again.
 */
package com.baidu.common.klog;

import android.os.SystemClock;
import android.util.Log;

import com.baidu.common.klog.core.KLogHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KPerfMeter {
    /**
     * One timestamped point; type defaults to 0, which is METER_START, unless the caller sets it.
     */
    public static class KPerfMeterItem {
        @Retention(RetentionPolicy.SOURCE)
        public @interface MeterItemType {
        }

        public static final int METER_START = 0;
        public static final int METER_MARKER = 1;
        public static final int METER_SKIP = 3;
        public static final int METER_FINISH = 4;

        public String name;
        public long time;
        public int type;

        public KPerfMeterItem(String n, long t) {
            name = n;
            time = t;
        }
    }

    private static final String TAG = "KPerfMeter";
    private static final int DELIMITER_LENGTH = 80;
    /**
     * Builds 80 '-' characters by replacing the NUL chars of a fresh array.
     */
    private static final String DELIMITER = new String(new char[DELIMITER_LENGTH]).replace("\0", "-");

    private String mName;
    private List<KPerfMeterItem> mMarkers = new ArrayList<KPerfMeterItem>();
    /**
     * Extra key/value data sent with the record; write() also adds one entry per marker, and
     * start() does not clear it.
     */
    private Map<String, String> mParams = new HashMap<String, String>();
    private Map<String, Boolean> mFlags = new HashMap<String, Boolean>();

    private String mLogcatTag = TAG;
    /**
     * Set only when finish() actually reports, so a zero-length measurement leaves the meter open
     * for more points.
     */
    private boolean mIsAlreadyFinish = false;

    /**
     * Package-private, so meters are created from within this package; the start point is recorded
     * at construction.
     */
    KPerfMeter(String name) {
        start(name);
    }

    KPerfMeter(String name, String logcatTag) {
        start(name);
        mLogcatTag = logcatTag;
    }

    private long getDuration() {
        if (mMarkers.size() == 0) {
            return 0;
        }
        // Span from the start point to the newest point, in elapsedRealtime milliseconds; 0 when
        // only the start point exists.
        return mMarkers.get(mMarkers.size() - 1).time - mMarkers.get(0).time;
    }

    private void logcat(final long total) {
        // Locking on the class keeps tables from different meters from interleaving in logcat.
        synchronized (KPerfMeter.class) {
            Log.i(mLogcatTag, DELIMITER);
            Log.i(mLogcatTag, String.format("name: %s, total: %d ms, steps: %d",
                    mName, total, mMarkers.size() - 1));

            if (!mParams.isEmpty()) {
                Log.i(mLogcatTag, String.format("params: %s", mParams.toString()));
            }

            Log.i(mLogcatTag, DELIMITER);

            Long preTime = mMarkers.get(0).time;
            Long postTime = 0L;
            // Each row's cost is the gap to the previous point and its share of total; e.g. start
            // at 1000, marker "a" at 1300, finish at 2000 gives total 1000, "a" 300 (30.00%) and
            // finish 700 (70.00%).
            for (int i = 1; i < mMarkers.size(); ++i) {
                final KPerfMeterItem item = mMarkers.get(i);
                postTime = item.time - preTime;

                final double percent = (double) postTime
                        / (double) total * 100.0;

                String markerName = item.name;
                if (item.type == KPerfMeterItem.METER_FINISH) {
                    markerName = "finish";
                }
                Log.i(mLogcatTag, String.format("\t name: %15s \t | \tcost: %6d \t | \t percent: %.2f%%",
                        markerName, postTime, percent));
                preTime = item.time;
            }
        }
    }

    private String[] toArray() {
        // Flattens params into alternating key and value entries, the same layout
        // params(String...) accepts.
        String[] ret = new String[mParams.size() * 2];

        int i = 0;
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            ret[2 * i] = entry.getKey();
            ret[2 * i + 1] = entry.getValue();
            ++i;
        }
        return ret;
    }

    private void write(final long total) {
        Long preTime = mMarkers.get(0).time;
        Long curtime = 0L;
        for (int i = 1; i < mMarkers.size(); ++i) {
            final KPerfMeterItem item = mMarkers.get(i);
            curtime = item.time;
            // Skip points still move preTime forward, so the gap ending at a skip point is dropped
            // and the next marker measures only from the skip.
            if (item.type == KPerfMeterItem.METER_MARKER) {
                mParams.put(item.name, String.valueOf(curtime - preTime));
            }
            preTime = curtime;
        }

        final KPerfMeterItem lastItem = mMarkers.get(mMarkers.size() - 1);
        // The finish point is stored under its own name with the whole duration instead of its
        // last gap.
        if (lastItem.type == KPerfMeterItem.METER_FINISH) {
            mParams.put(lastItem.name, String.valueOf(total));
        }

        KLog.write(new KPerfItem(mName, toArray()));
    }

    /**
     * 计时结束，输出时间信息
     */
    public void finish() {
        final long total = getDuration();
        // A zero total means no point was added after start or all share one timestamp; nothing is
        // logged or written then.
        if (total > 0) {
            if (KLogHelper.getInstance().isDebug()) {
                logcat(total);
            }

            write(total);

            mIsAlreadyFinish = true;
        }
    }

    /**
     * 增加监控点flag
     *
     * @param key 监控点标示
     */
    public void marker(final String key) {
        if (!mIsAlreadyFinish) {
            final KPerfMeterItem item = new KPerfMeterItem(key, SystemClock.elapsedRealtime());
            item.type = KPerfMeterItem.METER_MARKER;

            mMarkers.add(item);
        }
    }

    /**
     * 增加一个更自由的监控数据对，单次统计
     *
     * @param key   监控数据key
     * @param value 监控数据value
     */
    public void param(final String key, final String value) {
        // A null value removes the key instead of storing null.
        if (value == null) {
            mParams.remove(key);
        } else {
            mParams.put(key, value);
        }
    }

    /**
     * 增加一个不确定数目的监控数据
     *
     * @param kvPairs 成对的key-value数组
     */
    public void params(String... kvPairs) {
        // Reads pairs as key, value; an odd trailing element is ignored.
        for (int i = 0; i + 1 < kvPairs.length; i += 2) {
            param(kvPairs[i], kvPairs[i + 1]);
        }
    }

    /**
     * 标记一个后面会跳过的监控点
     *
     * @param key 监控点标示
     */
    public void skip(final String key) {
        if (!mIsAlreadyFinish) {
            final KPerfMeterItem item = new KPerfMeterItem(key, SystemClock.elapsedRealtime());
            item.type = KPerfMeterItem.METER_SKIP;

            mMarkers.add(item);
        }
    }

    /**
     * 重新开始计时
     *
     * @param key 监控点标示
     */
    public void start(final String key) {
        // Resets points and the finished state but keeps params and flags from earlier runs.
        mMarkers.clear();
        mIsAlreadyFinish = false;
        mName = key;
        final KPerfMeterItem item = new KPerfMeterItem(key, SystemClock.elapsedRealtime());
        item.type = KPerfMeterItem.METER_START;
        mMarkers.add(item);
    }

    public void tag(String tag) {
        mLogcatTag = tag;
    }

    public boolean flag(String key) {
        // Returns false for keys never set, without unboxing a missing entry.
        return mFlags.containsKey(key) && mFlags.get(key);
    }

    public void flag(String key, boolean b) {
        mFlags.put(key, b);
    }

    public List<KPerfMeterItem> getMarkers() {
        // Returns the live list, so changes by the caller affect later reports.
        return mMarkers;
    }

    /**
     * 结束计时
     *
     * @param flag 结束的监控点标示
     */
    public void finish(final String flag) {
        if (!mIsAlreadyFinish) {
            final KPerfMeterItem item = new KPerfMeterItem(flag, SystemClock.elapsedRealtime());
            item.type = KPerfMeterItem.METER_FINISH;
            mMarkers.add(item);

            finish();
        }
    }

    public void finish(String finishFlag, String markerFlag) {
        // The marker is added first so its gap ends before the finish point's.
        marker(markerFlag);
        finish(finishFlag);
    }
}
