/*
 * Adapts an okhttp3 Response to AbstractHttpResponse, reading the status, message, content length
 * and body stream directly from the wrapped response.
 */
package com.baidu.prologue.service.network;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Response;

public class OkHttpResponse extends AbstractHttpResponse {

    public Response mResponse;
    /**
     * Created lazily by getHeaders and reused on later calls.
     */
    public Map mHeaders;

    public OkHttpResponse(Response response) {
        mResponse = response;
    }

    @Override
    public InputStream getBodyInternal() {
        return mResponse.body().byteStream();
    }

    @Override
    public void closeInternal() {
        // Closing the body releases the connection held by the response.
        mResponse.body().close();
    }

    @Override
    public int getStatus() {
        return mResponse.code();
    }

    @Override
    public String getStatusMsg() {
        return mResponse.message();
    }

    @Override
    public long getContentLength() {
        return mResponse.body().contentLength();
    }

    @Override
    public Map getHeaders() {
        if (mHeaders == null) {
            mHeaders = new HashMap();
        }
        Headers headers = mResponse.headers();

        if (headers == null) {
            return mHeaders;
        } else {
            // Refills the same map on each call; for a header sent more than once, get returns
            // only its last value.
            for (String name : headers.names()) {
                mHeaders.put(name, headers.get(name));
            }
        }
        return mHeaders;
    }
}
