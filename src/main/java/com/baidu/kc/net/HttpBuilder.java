/*
 * Builds the OkHttp client and the Retrofit instance used for network calls. createOkClient sets
 * default timeouts, lets a caller's BuildAction adjust the builder, and can install HttpDns for
 * name resolution. createRetrofit then wraps such a client with RxJava3 call adapting and
 * CommonConverterFactory for body conversion.
 */
package com.baidu.kc.net;

import com.baidu.kc.net.converter.CommonConverterFactory;
import com.baidu.kc.net.httpdns.HttpDns;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class HttpBuilder {
    public static final int DEFAULT_TIMEOUT = 15;
    public static final int DEFAULT_READ_WRITE_TIMEOUT = 30;

    public static OkHttpClient createOkClient(HttpBuilder.BuildAction buildAction, boolean enableHttpDns) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);
        // The action runs after the defaults, so it can override the 15-second connect and
        // 30-second read and write timeouts; a null action keeps them.
        if (buildAction != null) {
            buildAction.call(builder);
        }

        // HttpDns is set after the action, so when enabled it replaces any resolver the action
        // installed.
        if (enableHttpDns) {
            builder.dns(new HttpDns());
        }

        return builder.build();
    }

    public static Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient) {
        return (new Retrofit.Builder())
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(CommonConverterFactory.create())
                .build();
    }

    public interface BuildAction {
        void call(OkHttpClient.Builder builder);
    }
}
