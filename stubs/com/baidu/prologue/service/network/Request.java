// Stand-in for the Baidu splash-ad SDK (prologue, com.baidu.prologue), which is not available here: one request of the SDK (the GET its callers build), made through the SDK's own OkHttp client.
package com.baidu.prologue.service.network;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Request {
    public final String method = "GET";
    public final Map<String, String> body = null;
    public final boolean hasTimeStrict = false;
    public final Context context;
    public final String url;
    public final Map<String, String> headers;

    private Request(Builder builder) {
        context = builder.context;
        url = builder.url;
        headers = builder.headers;
    }

    public void execute(StreamListener listener) {
        new OkHttp(context).execute(this, listener);
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private final Map<String, String> headers = new HashMap<>();

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
