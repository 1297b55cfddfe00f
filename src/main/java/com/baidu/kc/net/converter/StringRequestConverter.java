/*
 * Sends a String request body unchanged as text/plain; CommonConverterFactory picks this converter
 * for String-typed bodies.
 */
package com.baidu.kc.net.converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class StringRequestConverter implements Converter<String, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    public StringRequestConverter() {
    }

    @Override
    public RequestBody convert(String value) throws IOException {
        // The media type carries no charset, so OkHttp encodes the string as UTF-8.
        return RequestBody.create(MEDIA_TYPE, value);
    }
}
