/*
 * Logs the body, then calls onSuccess directly on the thread running parseResponse, passing only
 * the status code and text.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.L;

import java.io.IOException;

import okhttp3.Response;

/**
 * 收到返回数据后直接调用onSuccess,不通过sendSuccessMessage发送.
 *
 */
public abstract class HttpThreadCallback extends HttpCallback<String> {

    @Override
    public void parseResponse(Response response, String string) throws IOException {
        L.d("Response: " + string.trim());
        onSuccess(response.code(), string);
    }

}
