// Stand-in for com.bluelinelabs.logansquare.ConverterUtils of the LoganSquare Retrofit converter
// (not served by the registry): tells whether LoganSquare can map a reflected type, and turns a
// reflected type into LoganSquare's ParameterizedType. It lives in LoganSquare's package as the
// original does.
package com.bluelinelabs.logansquare;

import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public final class ConverterUtils {
    private ConverterUtils() {
    }

    /** Classes with a mapper, lists of them, maps of String to them, and generic types with a mapper. */
    public static boolean isSupported(Type type) {
        if (type instanceof Class) {
            return LoganSquare.supports((Class) type);
        }
        if (type instanceof java.lang.reflect.ParameterizedType) {
            java.lang.reflect.ParameterizedType pt = (java.lang.reflect.ParameterizedType) type;
            Type raw = pt.getRawType();
            Type[] args = pt.getActualTypeArguments();
            if (raw == List.class) {
                return isSupported(args[0]);
            }
            if (raw == Map.class) {
                return args[0] == String.class && isSupported(args[1]);
            }
            try {
                return LoganSquare.supports(parameterizedTypeOf(type));
            } catch (RuntimeException e) {
                return false;
            }
        }
        return false;
    }

    /** LoganSquare's ParameterizedType for a reflected type (its package-private concrete form). */
    @SuppressWarnings("unchecked")
    public static <T> ParameterizedType<T> parameterizedTypeOf(Type type) {
        try {
            Constructor<?> constructor = Class.forName(ParameterizedType.class.getName() + "$ConcreteParameterizedType")
                    .getDeclaredConstructor(Type.class);
            constructor.setAccessible(true);
            return (ParameterizedType<T>) constructor.newInstance(type);
        } catch (Exception e) {
            throw new IllegalArgumentException("Unsupported type " + type, e);
        }
    }
}
