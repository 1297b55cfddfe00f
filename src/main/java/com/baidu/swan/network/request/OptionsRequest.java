/*
 * Adds an HTTP OPTIONS request type to the shared request framework: the nested builder collects
 * settings, build() turns them into an OptionsRequest, and buildOkRequest applies OPTIONS to the
 * inherited okhttp builder when the final Request is made.
 */
package com.baidu.swan.network.request;

import com.baidu.searchbox.http.AbstractHttpManager;
import com.baidu.searchbox.http.request.HttpCommonRequest;
import com.baidu.searchbox.http.request.HttpCommonRequestBuilder;

import okhttp3.Request;
import okhttp3.RequestBody;

public class OptionsRequest extends HttpCommonRequest<OptionsRequest.OptionsRequestBuilder> {
    
    public OptionsRequest(OptionsRequestBuilder builder) {
        super(builder);
    }

    @Override
    public Request buildOkRequest(RequestBody body) {
        // OPTIONS is neither a body-required nor a body-forbidden method in OkHttp, so a null or
        // non-null body passes the method check here.
        return okRequestBuilder.method("OPTIONS", body).build();
    }

    @Override
    public OptionsRequestBuilder newBuilder() {
        return new OptionsRequestBuilder(this);
    }

    @Override
    public OptionsRequestBuilder newBuilder(AbstractHttpManager manager) {
        return new OptionsRequestBuilder(this, manager);
    }

    public static class OptionsRequestBuilder extends HttpCommonRequestBuilder<OptionsRequestBuilder> {
        
        public OptionsRequestBuilder(AbstractHttpManager manager) {
            super(manager);
        }

        public OptionsRequestBuilder(OptionsRequest request) {
            // Same as the two-argument form with a null manager, whose handling is left to the
            // superclass.
            this(request, null);
        }

        public OptionsRequestBuilder(OptionsRequest request, AbstractHttpManager manager) {
            super(request, manager);
        }

        @Override
        public OptionsRequest build() {
            return new OptionsRequest(this);
        }
    }
}
