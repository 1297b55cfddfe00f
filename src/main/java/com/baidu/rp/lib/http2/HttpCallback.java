/*
 * Base callback for HTTP calls: subclasses implement parseResponse and call the send methods,
 * which run onSuccess, onFailure, onProgress and onFinish on the main thread, directly when
 * already there and otherwise by posting to the shared main-looper handler. Overload chains let a
 * subclass override just the variant it needs, and the progress fields hold per-instance
 * throttling state.
 */
package com.baidu.rp.lib.http2;

import android.os.Handler;
import android.os.Looper;

import com.baidu.HttpErrorEntity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Response;

public abstract class HttpCallback<T> {

    /**
     * Time of the last delivered progress update; starting at zero lets the first call pass the
     * 100 ms check.
     */
    public long lastProgressCallbackTime;
    public int progress;
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static final int BASE_ERROR = 7000;

    public HttpCallback() {
        // Starts at -1 so the first reported value, even 0, differs and is delivered.
        progress = -1;
    }

    public void onSuccess(int statusCode, T response) {
        onSuccess(response);
    }

    public abstract void parseResponse(Response response, String content) throws Exception;

    /**
     * Delegates to onSuccess(statusCode, response) and then onSuccess(response), so overriding any
     * one level receives the result.
     */
    public void onSuccess(int statusCode, T response, Map<String, String> headers) {
        onSuccess(statusCode, response);
    }

    public void onSuccess(T response) {
    }

    public void onFinish() {
    }

    public void onFailure(Throwable throwable) {
        onFailure(throwable, "");
    }

    public void onFailure(Throwable throwable, String message) {
    }

    public void onFailure(HttpErrorEntity errorEntity) {
    }

    public void onProgress(int p) {
    }

    public void onProgress(long total, long current) {
    }

    /**
     * OkHttp's get returns the last value for a name, so a repeated header such as Set-Cookie
     * keeps only its last value. A null response yields an empty map.
     */
    public static Map<String, String> getHeaders(Response response) {
        Map<String, String> headers = new HashMap<>();
        if (response == null) {
            return headers;
        }
        Headers headers1 = response.headers();
        int size = headers1 == null ? 0 : headers1.size();
        for (int i = 0; i < size; i++) {
            String name = headers1.name(i);
            headers.put(name, headers1.get(name));
        }
        return headers;
    }

    public static String getHeader(Response response, String key) {
        if (response == null) {
            return null;
        }
        Headers headers1 = response.headers();
        if (headers1 != null) {
            return headers1.get(key);
        }
        return null;
    }

    private boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public final void sendFailureMessage(final Exception e) {//引发失败时调用
        if (isUiThread()) {
            onFailure(e);
            onFinish();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(e);
                    onFinish();
                }
            });
        }
    }

    public final void sendFailureMessage(final HttpErrorEntity errorEntity) {
        if (isUiThread()) {
            onFailure(errorEntity);
            onFinish();
        } else {
            handler.post(() -> {
                onFailure(errorEntity);
                onFinish();
            });
        }
    }

    public final void sendSuccessMessage(final int statusCode, final T data, final Map<String, String> headers) {
        if (isUiThread()) {
            onSuccess(statusCode, data, headers);
            onFinish();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess(statusCode, data, headers);
                    onFinish();
                }
            });
        }
    }

    public final void sendProgressMessage(final int progress) {//发送进度信息时调用
        // Delivers only when at least 100 ms have passed or the value is 100, and only if it
        // differs from the last one: 40 at t=0 is sent, 42 at t=50 is dropped, and 100 at t=60 is
        // sent.
        if ((System.currentTimeMillis() - lastProgressCallbackTime >= 100) || progress == 100) {
            if (this.progress != progress) {
                this.progress = progress;
                lastProgressCallbackTime = System.currentTimeMillis();
                if (isUiThread()) {
                    onProgress(progress);
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            onProgress(progress);
                        }
                    });
                }
            }
        }

    }
}
