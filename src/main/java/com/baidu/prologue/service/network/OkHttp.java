/*
 * Runs HTTP requests through OkHttp. It turns the module's Request into an okhttp3 request and
 * reports the result either asynchronously to a StreamListener or synchronously as an
 * OkHttpResponse. The constructor builds two clients, one with the configured timeouts and one
 * without. Each call first points the shared mHttpClient at one of them, based on the request's
 * hasTimeStrict flag, and then builds and issues the okhttp3 request. Only GET and POST are
 * accepted, and POST bodies are sent form-encoded.
 */
package com.baidu.prologue.service.network;

import android.content.Context;

import com.baidu.prologue.basic.config.Config;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttp implements IHttp {

    /**
     * Client used by the next call; it is null until setOkHttpClient runs, so both entry points
     * set it before issuing a request.
     */
    public OkHttpClient mHttpClient;
    public OkHttpClient mHttpClientNoTimeStrict;
    public OkHttpClient mHttpClientWithTimeStrict;

    public OkHttp(Context context) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The cookie jar is read from the holder once, at construction; if the holder is empty,
        // both clients keep the builder's default jar.
        IOkHttpCookieJar okHttpCookieJar = IOkHttpCookieJar.REF.get();
        if (okHttpCookieJar != null) {
            builder.cookieJar(okHttpCookieJar.cookieJar());
        }

        // This client is built before any timeouts are set, so it keeps the builder defaults; the
        // same builder is reused, so the second client shares the cookie jar.
        mHttpClientNoTimeStrict = builder.build();

        builder.readTimeout(HttpRequestConstan.READ_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(HttpRequestConstan.WRITE_TIME_OUT, TimeUnit.MILLISECONDS);
        builder.connectTimeout(HttpRequestConstan.CONNECT_TIME_OUT, TimeUnit.MILLISECONDS);

        mHttpClientWithTimeStrict = builder.build();
    }

    @Override
    public void execute(Request request, final StreamListener listener) {
        // An unsupported method arrives here as an IllegalArgumentException from getRealRequest;
        // debug builds rethrow it, and other builds report it to the listener.
        try {
            setOkHttpClient(request.hasTimeStrict);
            innerExecute(getRealRequest(request), listener);
        } catch (IllegalArgumentException e) {
            if (Config.GLOBAL_DEBUG) {
                throw e;
            } else {
                listener.onErrorResponse(e);
            }
        }
    }

    @Override
    public IHttpResponse executeSync(Request request) {
        setOkHttpClient(request.hasTimeStrict);
        // Blocks the calling thread and returns null if the call fails with an IOException; an
        // unsupported method throws to the caller because it is not caught here.
        return innerExecuteAsync(getRealRequest(request));
    }

    private void setOkHttpClient(boolean hasTimeStrict) {
        if (hasTimeStrict) {
            mHttpClient = mHttpClientWithTimeStrict;
        } else {
            mHttpClient = mHttpClientNoTimeStrict;
        }
    }

    private okhttp3.Request getRealRequest(Request request) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();

        builder.url(request.url);

        // Default headers are set first, so caller headers with the same name replace them, since
        // header() overwrites rather than appends.
        builder.header("Content-type", "application/x-www-form-urlencoded");
        builder.header("Charset", "UTF-8");
        builder.header("Connection", "close");
        builder.header("accept", "*/*");

        //设置headers
        if (request.headers != null) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                builder.header(header.getKey(), header.getValue());
            }
        }

        // 设置请求方式 POST,GET
        if (!Arrays.asList("GET", "POST").contains(request.method)) {
            throw new IllegalArgumentException("Invalid request method " + request.method);
        }

        if ("POST".equals(request.method) && request.body != null) {
            FormBody.Builder postBuilder = new FormBody.Builder();

            for (Map.Entry<String, String> param : request.body.entrySet()) {
                // FormBody.Builder rejects null values, so a null becomes an empty string; for
                // example, {name=null} is sent as name=.
                String value = param.getValue() == null ? "" : param.getValue();
                postBuilder.add(param.getKey(), value);
            }
            FormBody formBody = postBuilder.build();
            builder.post(formBody);
        }
        return builder.build();
    }

    private void innerExecute(okhttp3.Request request, final StreamListener listener) {
        try {
            mHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    listener.onErrorResponse(e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // For a non-2xx status the response is closed here to release the connection,
                    // and the listener gets the status code instead of a stream.
                    if (!response.isSuccessful()) {
                        int code = response.code();
                        response.close();
                        listener.onErrorResponse(new IOException("Unexpected HTTP status " + code));
                        return;
                    }
                    ResponseBody body = response.body();
                    // The listener receives the open stream and must close it; contentLength is -1
                    // when the server sends no length.
                    listener.onResponse(body.contentLength(), body.byteStream());
                }
            });
        } catch (OutOfMemoryError e) {
            listener.onErrorResponse(e);
        }
    }

    private IHttpResponse innerExecuteAsync(okhttp3.Request request) {
        IHttpResponse response = null;
        try {
            response = new OkHttpResponse(mHttpClient.newCall(request).execute());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }
}
