/*
 * Retrofit converter factory that chooses how bodies become objects and how objects become bodies.
 * Responses use the converter named by a method's ResponseConverter annotation, or LoganSquare for
 * types it supports. Requests use a plain-text converter for String and LoganSquare otherwise.
 * Returning null lets Retrofit try its next factory.
 */
package com.baidu.kc.net.converter;

import com.bluelinelabs.logansquare.ConverterUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class CommonConverterFactory extends Converter.Factory {
    private CommonConverterFactory() {
    }

    public static CommonConverterFactory create() {
        return new CommonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit
            retrofit) {
        // The first ResponseConverter whose class has a public no-arg constructor wins; a
        // reflection failure is printed and the loop moves on to later annotations, then to
        // LoganSquare.
        for (Annotation annotation : annotations) {
            try {
                if (annotation instanceof ResponseConverter) {
                    return ((ResponseConverter) annotation).converter().getConstructor()
                            .newInstance();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ConverterUtils.isSupported(type)) {
            return new LoganSquareResponseBodyConverter(type);
        }

        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[ ] parameterAnnotations,
                                                          Annotation[ ] methodAnnotations,
                                                          Retrofit retrofit) {
        // String is checked before LoganSquare, so string bodies are sent as they are instead of
        // being serialized as JSON.
        if (String.class.equals(type)) {
            return new StringRequestConverter();
        }

        if (ConverterUtils.isSupported(type)) {
            return new LoganSquareRequestBodyConverter(type);
        }

        return null;
    }
}
