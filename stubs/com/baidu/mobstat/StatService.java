// Stand-in for Baidu Mobile Statistics (MTJ, com.baidu.mobstat.StatService, not served): records
// events and page resumes/pauses locally (kept in memory and written to the log) instead of
// uploading them. The settings calls are kept so that start() and the records can report them.
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class StatService {
    private static final String TAG = "StatService";
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());
    private static String appKey;
    private static String appChannel;
    private static boolean authorized;

    private StatService() {
    }

    /** What was recorded so far: "event id label" / "resume Page" / "pause Page". */
    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    private static void record(String line) {
        RECORDS.add(line);
        Log.i(TAG, line);
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
        appChannel = channel;
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void setSessionTimeOut(int seconds) {
    }

    public static void setOn(Context context, int exceptionType) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void setLogSenderDelayed(int seconds) {
    }

    public static void start(Context context) {
        record("start key=" + appKey + " channel=" + appChannel + " authorized=" + authorized);
    }

    public static void onEvent(Context context, String eventId, String label) {
        record("event " + eventId + " " + label);
    }

    /** The event counted acc times, with its attributes. */
    public static void onEvent(Context context, String eventId, String label, int acc,
            Map<String, String> attributes) {
        record("event " + eventId + " " + label + " x" + acc + " " + attributes);
    }

    public static void onResume(Context context) {
        record("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        record("pause " + context.getClass().getSimpleName());
    }
}
