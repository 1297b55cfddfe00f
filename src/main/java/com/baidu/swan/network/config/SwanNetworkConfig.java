/*
 * Holds the settings for one network request: method, URL, tag, headers, body, callback,
 * user-agent and cookie flags, source codes and optional timeouts. Each constructor starts from
 * method GET, source 6, sub-source 0 and no timeouts. createRequestBody and timeout return this,
 * so their calls can be chained.
 */
package com.baidu.swan.network.config;

import com.baidu.searchbox.http.callback.ResponseCallback;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SwanNetworkConfig {
    public String method;
    public String url;
    public Object tag;
    public Map<String, String> headers;
    public RequestBody requestBody;
    public ResponseCallback responseCallback;
    public boolean isAddUa;
    public boolean isAddCookie;
    /**
     * This is true only after timeout() has run, and mTimeoutData stays null until then.
     */
    public boolean setTimeout;
    public TimeoutData mTimeoutData;
    /**
     * This is the source code for the request. The default 6 is the same value that
     * SwanTraceRequestBuilder sets.
     */
    public int requestFrom;
    public int requestSubFrom;

    public SwanNetworkConfig() {
        this.method = "GET";
        this.isAddUa = false;
        this.isAddCookie = false;
        this.setTimeout = false;
        this.requestFrom = 6;
        this.requestSubFrom = 0;
    }

    public SwanNetworkConfig(String url, ResponseCallback callback) {
        this.method = "GET";
        this.isAddUa = false;
        this.isAddCookie = false;
        this.setTimeout = false;
        this.requestFrom = 6;
        this.requestSubFrom = 0;
        this.url = url;
        this.responseCallback = callback;
    }

    public SwanNetworkConfig(String url, RequestBody requestBody, ResponseCallback callback) {
        this.method = "GET";
        this.isAddUa = false;
        this.isAddCookie = false;
        this.setTimeout = false;
        this.requestFrom = 6;
        this.requestSubFrom = 0;
        this.url = url;
        this.requestBody = requestBody;
        this.responseCallback = callback;
    }

    public SwanNetworkConfig createRequestBody(MediaType mediaType, String content) {
        // If the type or the content is null, the current body stays as it was and is not cleared.
        if (mediaType != null && content != null) {
            this.requestBody = RequestBody.create(mediaType, content);
        }
        return this;
    }

    public SwanNetworkConfig timeout(int connectionTimeoutMs, int readTimeoutMs, int writeTimeoutMs) {
        // Each call makes a new TimeoutData and replaces the one before it, so all three values
        // come from the latest call.
        this.setTimeout = true;
        TimeoutData timeoutData = new TimeoutData();
        this.mTimeoutData = timeoutData;
        timeoutData.connectionTimeoutMs = connectionTimeoutMs;
        this.mTimeoutData.readTimeoutMs = readTimeoutMs;
        this.mTimeoutData.writeTimeoutMs = writeTimeoutMs;
        return this;
    }

    public TimeoutData getTimeoutData() {
        return this.mTimeoutData;
    }

    public static class TimeoutData {
        /**
         * The value -1 marks a timeout that was never given.
         */
        public static final int NONE_MS = -1;
        public int connectionTimeoutMs = -1;
        public int readTimeoutMs = -1;
        public int writeTimeoutMs = -1;
    }
}
