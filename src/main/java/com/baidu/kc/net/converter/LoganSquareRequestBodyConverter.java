/*
 * Serializes Retrofit request bodies to JSON with LoganSquare and sends them as UTF-8
 * application/json request bodies.
 */
package com.baidu.kc.net.converter;

import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * Describe: LoganSquare request body converter
 */
public final class LoganSquareRequestBodyConverter implements Converter<Object, RequestBody> {
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public Type type;

    public LoganSquareRequestBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public RequestBody convert(Object value) throws IOException {
        // For a generic type other than List or Map, such as Wrapper<User>, the full parameterized
        // type is passed so that LoganSquare can resolve the type argument; List, Map and
        // non-generic types are serialized from the runtime value alone.
        if (this.type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) this.type).getRawType();
            return rawType != List.class && rawType != Map.class ? RequestBody.create(MEDIA_TYPE,
                    LoganSquare.serialize(value,
                            ConverterUtils.parameterizedTypeOf(this.type))) : RequestBody.create
                    (MEDIA_TYPE, LoganSquare
                            .serialize(value));
        } else {
            return RequestBody.create(MEDIA_TYPE, LoganSquare.serialize(value));
        }
    }
}
