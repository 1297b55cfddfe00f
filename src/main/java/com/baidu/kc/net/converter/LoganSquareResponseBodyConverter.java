/*
 * Parses Retrofit response bodies from JSON with LoganSquare and chooses the parse call from the
 * declared return type. A parse failure is logged along with the body text when that can be read,
 * and null is returned instead of an exception. The body is closed on every path.
 */
package com.baidu.kc.net.converter;

import com.baidu.kc.log.KLogger;
import com.bluelinelabs.logansquare.ConverterUtils;
import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LoganSquareResponseBodyConverter implements Converter<ResponseBody, Object> {
    public static final String TAG = "LoganSquareResponseBodyConverter";
    public Type type;

    public LoganSquareResponseBodyConverter(Type type) {
        this.type = type;
    }

    @Override
    public Object convert(ResponseBody value) throws IOException {
        try {
            Object result;
            InputStream inputStream = value.byteStream();
            // A plain class such as User is parsed directly.
            if (this.type instanceof Class) {
                result = LoganSquare.parse(inputStream, (Class) this.type);
            } else if (this.type instanceof ParameterizedType) {
                ParameterizedType type = (ParameterizedType) this.type;
                Type[ ] typeArr = type.getActualTypeArguments();
                // For a List the first type argument is the element class; for a Map the second
                // one is used, so Map<String, User> parses User values. A nested generic such as
                // List<List<User>> fails the Class cast, and the catch below turns that into null.
                Type componentType = typeArr[0];
                Type rawType = type.getRawType();
                if (rawType == Map.class) {
                    result = LoganSquare.parseMap(inputStream, (Class) typeArr[1]);
                } else if (rawType == List.class) {
                    result = LoganSquare.parseList(inputStream, (Class) componentType);
                } else {
                    result = LoganSquare.parse(inputStream, ConverterUtils.parameterizedTypeOf(this.type));
                }
            } else {
                // Other kinds of Type, such as a generic array, return null without reading the
                // body.
                return null;
            }
            return result;
        } catch (Exception e) {
            KLogger.e(TAG, "LoganSquareResponseBodyConverter.convert()", e, new Object[0]);
            try {
                // The failed parse may already have consumed part of the stream, so the logged
                // text can be incomplete, and reading it can fail too, which is logged separately.
                KLogger.e(TAG, "Response value:%s", value.string());
            } catch (Exception e2) {
                KLogger.e(TAG, "Failed to get value.string()", e2, new Object[0]);
            }
            return null;
        } finally {
            // Closing in finally releases the body on success, on failure and on the early null
            // return alike.
            value.close();
        }
    }
}
