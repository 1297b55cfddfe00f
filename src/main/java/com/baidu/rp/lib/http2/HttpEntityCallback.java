/*
 * Logs the body, parses it with the supplied BaseParser through HttpResponseParser and delivers
 * the resulting HttpResponse as the success value. A JSONException becomes a failure, while other
 * exceptions propagate to the caller.
 */
package com.baidu.rp.lib.http2;

import com.baidu.rp.lib.util.L;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONException;

public abstract class HttpEntityCallback<T> extends HttpCallback<HttpResponse<T>> {

    public BaseParser<T> parser;

    public HttpEntityCallback(BaseParser<T> parser) {
        this.parser = parser;
    }

    @Override
    public void parseResponse(Response response, String content) throws IOException {
        try {
            L.d("Response: " + content.trim());
            response.headers();
            HttpResponse<T> result = HttpResponseParser.parse(content, parser);
            sendSuccessMessage(response.code(), result, getHeaders(response));
        } catch (JSONException e) {
            e.printStackTrace();
            sendFailureMessage(e);
        }
    }
}
