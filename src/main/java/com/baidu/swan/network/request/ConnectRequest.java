/*
 * Adds an HTTP CONNECT request type to the shared request framework: the nested builder gathers
 * settings, build() wraps them in a ConnectRequest, and buildOkRequest stamps CONNECT onto the
 * inherited okhttp builder to produce the final Request.
 */
package com.baidu.swan.network.request;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.HttpCommonRequest;
import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ConnectRequest extends HttpCommonRequest<ConnectRequest.ConnectRequestBuilder> {
    
    public ConnectRequest(ConnectRequestBuilder builder) {
        super(builder);
    }

    @Override
    public Request buildOkRequest(RequestBody body) {
        // OkHttp rejects a null body only for methods such as POST or PUT, and a non-null body
        // only for GET and HEAD, so CONNECT accepts either.
        return okRequestBuilder.method("CONNECT", body).build();
    }

    @Override
    public ConnectRequestBuilder newBuilder() {
        return new ConnectRequestBuilder(this);
    }

    @Override
    public ConnectRequestBuilder newBuilder(AbstractHttpManager manager) {
        return new ConnectRequestBuilder(this, manager);
    }

    public static class ConnectRequestBuilder extends HttpCommonRequestBuilder<ConnectRequestBuilder> {
        
        public ConnectRequestBuilder(AbstractHttpManager manager) {
            super(manager);
        }

        public ConnectRequestBuilder(ConnectRequest request) {
            // Delegates with a null manager, leaving the superclass constructor to decide how a
            // missing manager is handled.
            this(request, null);
        }
        
        public ConnectRequestBuilder(ConnectRequest request, AbstractHttpManager manager) {
            super(request, manager);
        }

        @Override
        public ConnectRequest build() {
            return new ConnectRequest(this);
        }
    }
}
