// Stand-in for the UBC statistics SDK's service (com.baidu.ubc, not served): records each event
// and each ended flow locally (kept in memory and written to the log) instead of uploading it.
package com.baidu.ubc;

import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalUBCManager implements UBCManager {
    private static final String TAG = "UBC";
    private static final List<String> RECORDS = Collections.synchronizedList(new ArrayList<String>());

    /** What was recorded so far: "event id content" or "flow id duration value". */
    public static List<String> getRecords() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    private static void record(String line) {
        RECORDS.add(line);
        Log.i(TAG, line);
    }

    @Override
    public void onEvent(String id) {
        record("event " + id);
    }

    @Override
    public void onEvent(String id, JSONObject content) {
        record("event " + id + " " + content);
    }

    @Override
    public Flow beginFlow(String id) {
        return new Flow(id, null, System.currentTimeMillis());
    }

    @Override
    public Flow beginFlow(String id, JSONObject content) {
        return new Flow(id, content, System.currentTimeMillis());
    }

    @Override
    public void flowSetValueWithDuration(Flow flow, String value) {
        if (flow != null) {
            flow.setValue(value);
        }
    }

    @Override
    public void flowEnd(Flow flow) {
        if (flow == null) {
            return;
        }
        long duration = System.currentTimeMillis() - flow.getStartTime();
        record("flow " + flow.getId() + " " + duration + " "
                + (flow.getValue() != null ? flow.getValue() : flow.getContent()));
    }

    @Override
    public void flowCancel(Flow flow) {
    }
}
