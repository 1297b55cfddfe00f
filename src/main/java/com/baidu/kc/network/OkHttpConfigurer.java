/*
 * Singleton HttpBuilder build action that passes the OkHttpClient.Builder it receives to
 * HttpHelper.configureOkHttpClient, which applies its client settings to that builder.
 */
package com.baidu.kc.network;

import com.baidu.kc.net.HttpBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpConfigurer implements HttpBuilder.BuildAction {
    public static final OkHttpConfigurer INSTANCE = new OkHttpConfigurer();

    private OkHttpConfigurer() {
    }

    @Override // com.baidu.kc.net.HttpBuilder.BuildAction
    public final void call(OkHttpClient.Builder builder) {
        HttpHelper.configureOkHttpClient(builder);
    }
}
