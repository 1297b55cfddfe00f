// Stand-in for the UBC statistics SDK (com.baidu.ubc, not served): a running duration flow.
package com.baidu.ubc;

import org.json.JSONObject;

public class Flow {
    private final String id;
    private final long startTime;
    private final JSONObject content;
    private String value;

    Flow(String id, JSONObject content, long startTime) {
        this.id = id;
        this.content = content;
        this.startTime = startTime;
    }

    public String getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    public JSONObject getContent() {
        return content;
    }

    public String getValue() {
        return value;
    }

    void setValue(String value) {
        this.value = value;
    }
}
