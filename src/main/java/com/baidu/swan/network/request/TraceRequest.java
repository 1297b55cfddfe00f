/*
 * Adds an HTTP TRACE request type to the shared request framework: the nested builder holds
 * settings, build() creates a TraceRequest from them, and buildOkRequest sets TRACE on the
 * inherited okhttp builder to produce the final Request.
 */
package com.baidu.swan.network.request;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.HttpCommonRequest;
import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;

import okhttp3.Request;
import okhttp3.RequestBody;

public class TraceRequest extends HttpCommonRequest<TraceRequest.TraceRequestBuilder> {
    
    public TraceRequest(TraceRequestBuilder builder) {
        super(builder);
    }

    @Override
    public Request buildOkRequest(RequestBody body) {
        // OkHttp's method check forbids a body only for GET and HEAD and requires one only for
        // methods like POST, so TRACE takes a null or non-null body.
        return okRequestBuilder.method("TRACE", body).build();
    }

    @Override
    public TraceRequestBuilder newBuilder() {
        return new TraceRequestBuilder(this);
    }

    @Override
    public TraceRequestBuilder newBuilder(AbstractHttpManager manager) {
        // Seeds a builder from this request but bound to the given manager instead.
        return new TraceRequestBuilder(this, manager);
    }

    public static class TraceRequestBuilder extends HttpCommonRequestBuilder<TraceRequestBuilder> {

        public TraceRequestBuilder(AbstractHttpManager manager) {
            super(manager);
        }

        public TraceRequestBuilder(TraceRequest request) {
            this(request, null);
        }
        
        public TraceRequestBuilder(TraceRequest request, AbstractHttpManager manager) {
            super(request, manager);
        }

        @Override
        public TraceRequest build() {
            return new TraceRequest(this);
        }
    }
}
