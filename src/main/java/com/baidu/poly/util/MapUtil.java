/*
 * Converts between string-keyed maps, Android Bundles and org.json objects, and picks a map
 * implementation by platform version. Every method first asks the static $ic hook, when one is
 * set, and returns its result if it is non-null. Otherwise the local body runs. toMap builds its
 * result through newMap, so the map type it returns follows the same SDK check. No state is kept
 * apart from the static hook.
 */
package com.baidu.poly.util;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MapUtil {
    /**
     * When non-null, the constructor and every method delegate to this hook first, and a non-null
     * InterceptResult replaces the normal body.
     */
    public static Interceptable $ic;
    public transient FieldHolder $fh;

    public MapUtil() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext context = TitanRuntime.newInitContext();
            interceptable.invokeUnInit(65536, context);
            int flag = context.flag;
            // Only when bit 1 of the hook's flag is set does the hook run the init body and return
            // early; otherwise construction finishes normally.
            if ((flag & 1) != 0) {
                int i = flag & 2;
                context.thisArg = this;
                interceptable.invokeInitBody(65536, context);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> newMap() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65539, null);
            if (result != null) {
                return (Map<K, V>) result.objValue;
            }
        }
        // android.util.ArrayMap exists only from API 19 (KitKat), so older devices fall back to
        // HashMap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return new ArrayMap<>();
        }
        return new HashMap<>();
    }

    public static Bundle mapToBundle(Map<String, String> map) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65537, null, map);
            if (result != null) {
                return (Bundle) result.objValue;
            }
        }
        Bundle bundle = new Bundle();
        // Each entry becomes a String extra, and a null value is stored as a null string; a null
        // map throws NullPointerException when keySet is called.
        for (String k : map.keySet()) {
            bundle.putString(k, map.get(k));
        }
        return bundle;
    }

    public static JSONObject mapToJson(Map<String, String> map) throws JSONException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65538, null, map);
            if (result != null) {
                return (JSONObject) result.objValue;
            }
        }
        JSONObject object = new JSONObject();
        // JSONObject.put with a null value removes the key, so map entries whose value is null are
        // absent from the result.
        for (String k : map.keySet()) {
            object.put(k, map.get(k));
        }
        return object;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65540, null, jsonObject);
            if (result != null) {
                return (Map<String, String>) result.objValue;
            }
        }
        // A null jsonObject yields an empty map rather than null.
        Map<String, String> map = newMap();
        if (jsonObject != null) {
            Iterator<String> it = jsonObject.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Null or empty keys are skipped, so they never reach the result map.
                if (!TextUtils.isEmpty(key)) {
                    // optString turns non-string values into text, so a number 5 is stored as "5"
                    // and a nested object as its JSON text.
                    String value = jsonObject.optString(key);
                    map.put(key, value);
                }
            }
        }
        return map;
    }


}
