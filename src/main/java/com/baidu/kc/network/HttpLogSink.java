/*
 * Singleton OkHttp logging sink that hands every message produced by HttpLoggingInterceptor to
 * HttpHelper.logHttpMessage.
 */
package com.baidu.kc.network;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLogSink implements HttpLoggingInterceptor.Logger {
    public static final HttpLogSink INSTANCE = new HttpLogSink();

    private HttpLogSink() {
    }

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public final void log(String message) {
        HttpHelper.logHttpMessage(message);
    }
}
