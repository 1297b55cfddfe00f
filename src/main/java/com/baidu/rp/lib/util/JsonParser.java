/*
 * Copies JSON values into an object's public fields by reflection, matching each field by its name
 * and picking a conversion from the field's declared type. The single-object setJson2Obj sets
 * number and boolean fields itself and hands every other type to convert. convert turns values
 * into strings, parses numbers from strings, builds lists from the field's generic type argument,
 * and calls setJson2Obj again for nested objects. The list overload makes one instance per array
 * object with the no-argument constructor and fills each the same way.
 */
package com.baidu.rp.lib.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills plain model objects from JSON by their public field names: strings, numbers, booleans,
 * lists (of those or of models) and nested models. Keys the JSON lacks leave the field as it is.
 */
public class JsonParser {

    /**
     * A null for a primitive field is not cleared but reaches the typed getter, which throws
     * JSONException.
     */
    public static void setJson2Obj(Object obj, JSONObject json) throws JSONException,
            IllegalAccessException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        if (obj == null || json == null) {
            return;
        }
        for (Field field : obj.getClass().getFields()) {
            int modifiers = field.getModifiers();
            // Constants and transient fields are never written, even when the JSON has their key.
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || Modifier.isTransient(modifiers)) {
                continue;
            }
            String name = field.getName();
            // A missing key keeps the field's current value, so defaults set in the model survive.
            if (!json.has(name)) {
                continue;
            }
            Class<?> type = field.getType();
            if (json.isNull(name) && !type.isPrimitive()) {
                field.set(obj, null);
            } else if (type == int.class || type == Integer.class) {
                field.set(obj, json.getInt(name));
            } else if (type == long.class || type == Long.class) {
                field.set(obj, json.getLong(name));
            } else if (type == double.class || type == Double.class) {
                field.set(obj, json.getDouble(name));
            } else if (type == float.class || type == Float.class) {
                // Read as a double and narrowed, so 0.1 becomes 0.1f.
                field.set(obj, (float) json.getDouble(name));
            } else if (type == boolean.class || type == Boolean.class) {
                field.set(obj, json.getBoolean(name));
            } else {
                // The generic type is passed along so that a list field's element type can be
                // read.
                field.set(obj, convert(type, field.getGenericType(), json.get(name)));
            }
        }
    }

    /** Adds one new clazz object for each object of the array. */
    public static <T> void setJson2Obj(List<T> list, JSONArray array, Class<T> clazz) throws JSONException {
        if (list == null || array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // A class without an accessible no-argument constructor fails here and is rethrown as
            // a JSONException naming the class; JSONExceptions pass through unchanged.
            try {
                T obj = clazz.newInstance();
                setJson2Obj(obj, item);
                list.add(obj);
            } catch (JSONException e) {
                throw e;
            } catch (Exception e) {
                throw new JSONException(clazz.getName() + ": " + e);
            }
        }
    }

    private static Object convert(Class<?> type, Type genericType, Object value) throws JSONException,
            IllegalAccessException, InvocationTargetException, InstantiationException, ClassNotFoundException {
        // Both Java null and JSONObject.NULL give null, so JSON nulls inside an array become null
        // elements.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // An Object field also gets the string form, so the number 5 becomes "5".
        if (type == String.class || type == Object.class) {
            return String.valueOf(value);
        }
        if (type == int.class || type == Integer.class) {
            // Numbers are narrowed, so 3.9 gives 3; other values are parsed from their string
            // form, so "42" gives 42.
            return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
        }
        if (type == long.class || type == Long.class) {
            return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
        }
        if (type == double.class || type == Double.class) {
            return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
        }
        if (type == float.class || type == Float.class) {
            return value instanceof Number ? ((Number) value).floatValue() : Float.parseFloat(String.valueOf(value));
        }
        if (type == boolean.class || type == Boolean.class) {
            // parseBoolean is true only for "true" in any case, so "1" or "yes" give false.
            return value instanceof Boolean ? value : Boolean.parseBoolean(String.valueOf(value));
        }
        if (List.class.isAssignableFrom(type)) {
            if (!(value instanceof JSONArray)) {
                throw new JSONException("not an array: " + value);
            }
            // A raw List has no type argument, so its elements are converted as strings.
            Class<?> elementType = String.class;
            if (genericType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) genericType).getActualTypeArguments()[0];
                // A parameterized argument such as List<String> is cut at the first '<' and loaded
                // as its raw class.
                elementType = arg instanceof Class ? (Class<?>) arg
                        : Class.forName(arg.getTypeName().replaceAll("<.*", ""));
            }
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                // The element class doubles as its generic type, so inner lists have no type
                // argument and get String elements.
                list.add(convert(elementType, elementType, array.get(i)));
            }
            return list;
        }
        // A new instance of the field's type is filled by the same recursive pass.
        if (value instanceof JSONObject) {
            Object child = type.newInstance();
            setJson2Obj(child, (JSONObject) value);
            return child;
        }
        // Reached on a mismatch, such as a JSON array for a field that is not a list.
        throw new JSONException("cannot set " + type.getName() + " from " + value);
    }
}
