/*
 * Wraps one process-wide MMKV store as typed key-value storage. init creates the single instance
 * and getInstance hands it out. The getters and setters read and write ints, floats, longs,
 * booleans and strings, and store objects, lists and maps as LoganSquare JSON strings. Most
 * accessors take an enum constant, which getStorageKey turns into a key; when that key is absent,
 * a getter asks the constant, through IDefaultValue, for a default that getDefaultValue
 * type-checks, and otherwise falls back to a fixed value or null. Each method body first lets the
 * static $ic interceptor handle the call.
 */
package com.baidu.kc.sp;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.kc.log.KLogger;
import com.baidu.titan.sdk.runtime.FieldHolder;
import com.baidu.titan.sdk.runtime.InitContext;
import com.baidu.titan.sdk.runtime.InterceptResult;
import com.baidu.titan.sdk.runtime.Interceptable;
import com.baidu.titan.sdk.runtime.TitanRuntime;
import com.bluelinelabs.logansquare.LoganSquare;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

public class SPHelper {
    /**
     * These fallbacks are not referenced by the getters, which repeat the same literals, so
     * changing a constant here does not change what a getter returns.
     */
    public static final boolean DEFAULT_BOOLEAN_VALUE = false;
    public static final double DEFAULT_DOUBLE_VALUE = -1.0d;
    public static final float DEFAULT_FLOAT_VALUE = -1.0f;
    public static final int DEFAULT_INT_VALUE = -1;
    public static final long DEFAULT_LONG_VALUE = -1;
    public static final String DEFAULT_STRING_VALUE = "";
    public static final String TAG = "SPHelper";
    public static Interceptable $ic;
    /**
     * Assigned only by init, and only while still null; getInstance throws until then.
     */
    public static SPHelper mInstance;
    public transient FieldHolder $fh;
    /**
     * The one MMKV store that every accessor reads and writes.
     */
    public MMKV mKV;

    /**
     * Enum key types are expected to implement this, because getDefaultValue casts the key to it.
     * A key enum without it causes a ClassCastException, which the typed getters catch and print
     * before using their fallback.
     */
    public interface IDefaultValue {
        Object getDefaultValue();

        Class getValueClass();
    }

    /**
     * When the interceptor sets bit 1 of the flag, it builds the object and the MMKV setup below
     * does not run.
     */
    private SPHelper(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InitContext initContext = TitanRuntime.newInitContext();
            initContext.initArgs = new Object[]{context};
            interceptable.invokeUnInit(65536, initContext);
            int flag = initContext.flag;
            if ((flag & 1) != 0) {
                int i = flag & 2;
                initContext.thisArg = this;
                interceptable.invokeInitBody(65536, initContext);
                return;
            }
        }
        if (this.mKV == null) {
            // MMKV.initialize has to run before defaultMMKV can open the store; the root directory
            // it returns is only logged.
            KLogger.d("mmkv root: " + MMKV.initialize(context));
            this.mKV = MMKV.defaultMMKV(2, null);
        }
    }

    /**
     * Only the first call creates the instance; later calls, even with a different Context, keep
     * the first one.
     */
    public static void init(Context context) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(65540, null, context) == null) {
            if (mInstance == null) {
                mInstance = new SPHelper(context);
            }
        }
    }

    public static SPHelper getInstance() {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeV(65538, null);
            if (result != null) {
                return (SPHelper) result.objValue;
            }
        }
        // Any call before init ends here with a RuntimeException instead of returning null.
        if (mInstance == null) {
            throw new RuntimeException("must call init() first!");
        }
        return mInstance;
    }

    // the key is built from the enum's class name and the constant's name
    private <T extends Enum<T>> String getStorageKey(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(65539, this, keyIndex);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        // For example, constant NAME of enum UserKey yields the key UserKey_NAME. getSimpleName
        // drops the package, so same-named enums in different packages share keys.
        return keyIndex.getDeclaringClass().getSimpleName() + "_" + keyIndex.name();
    }

    /**
     * Returns the stored string if the key exists, otherwise the enum's default when its value
     * class is String, otherwise the empty string. Type errors from getDefaultValue are printed
     * and swallowed.
     */
    public <T extends Enum<T>> String getString(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048587, this, keyIndex);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        String storageKey = getStorageKey(keyIndex);
        if (contains(storageKey)) {
            return this.mKV.getString(storageKey, "");
        }
        Object defaultVal = null;
        try {
            defaultVal = getDefaultValue(keyIndex, String.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return (String) (defaultVal != null ? defaultVal : "");
    }

    /**
     * Raw-key variant with no default lookup: an absent key gives the empty string.
     */
    public String getString(String key) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048588, this, key);
            if (result != null) {
                return (String) result.objValue;
            }
        }
        if (contains(key)) {
            return this.mKV.getString(key, "");
        }
        return "";
    }

    /**
     * Writes under the key exactly as given, so it reaches entries of the enum overloads only if
     * the caller spells their Class_NAME key.
     */
    public void setString(String key, String value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048599, this, key, value) == null) {
            this.mKV.encode(key, value);
        }
    }

    public <T extends Enum<T>> void setString(T keyIndex, String value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048598, this, keyIndex, value) == null) {
            this.mKV.encode(getStorageKey(keyIndex), value);
        }
    }

    /**
     * Example: an absent key whose enum declares Integer with default 5 returns 5. A null default,
     * or a default of another type that makes getDefaultValue throw, returns -1.
     */
    public <T extends Enum<T>> int getInt(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048581, this, keyIndex);
            if (result != null) {
                return result.intValue;
            }
        }
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            return this.mKV.getInt(key, -1);
        }
        Object defaultVal = null;
        try {
            defaultVal = getDefaultValue(keyIndex, Integer.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return defaultVal != null ? (Integer) defaultVal : -1;
    }

    /**
     * An absent key returns defaultValue directly; a present one is read with the same
     * defaultValue as MMKV's fallback.
     */
    public int getInt(String key, int defaultValue) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLI(1048582, this, key, defaultValue);
            if (result != null) {
                return result.intValue;
            }
        }
        if (contains(key)) {
            return this.mKV.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public void setInt(String key, int value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048593, this, key, value) == null) {
            this.mKV.encode(key, value);
        }
    }

    public <T extends Enum<T>> void setInt(T keyIndex, int value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLI(1048592, this, keyIndex, value) == null) {
            this.mKV.encode(getStorageKey(keyIndex), value);
        }
    }

    /**
     * Uses the same lookup order as getInt, with -1.0f as the final fallback.
     */
    public <T extends Enum<T>> float getFloat(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048580, this, keyIndex);
            if (result != null) {
                return result.floatValue;
            }
        }
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            return this.mKV.getFloat(key, -1.0f);
        }
        Object defaultValue = null;
        try {
            defaultValue = getDefaultValue(keyIndex, Float.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return defaultValue != null ? (Float) defaultValue : -1.0f;
    }

    public <T extends Enum<T>> void setFloat(T keyIndex, float value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLF(1048591, this, keyIndex, value) == null) {
            this.mKV.encode(getStorageKey(keyIndex), value);
        }
    }

    /**
     * Returns a boxed Long, but the body never returns null because the last fallback is -1L.
     */
    public <T extends Enum<T>> Long getLong(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048584, this, keyIndex);
            if (result != null) {
                return (Long) result.objValue;
            }
        }
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            return Long.valueOf(this.mKV.getLong(key, -1L));
        }
        Object defaultValue = null;
        try {
            defaultValue = getDefaultValue(keyIndex, Long.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return defaultValue != null ? (Long) defaultValue : Long.valueOf(-1L);
    }

    public <T extends Enum<T>> void setLong(T keyIndex, long value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLJ(1048595, this, keyIndex, value) == null) {
            this.mKV.encode(getStorageKey(keyIndex), value);
        }
    }

    /**
     * Stored value first, then a Boolean default, then false. Absence and a stored false therefore
     * look the same.
     */
    public <T extends Enum<T>> boolean getBoolean(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048579, this, keyIndex);
            if (result != null) {
                return result.booleanValue;
            }
        }
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            return this.mKV.getBoolean(key, false);
        }
        Object defaultVal = null;
        try {
            defaultVal = getDefaultValue(keyIndex, Boolean.class);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return defaultVal != null ? (Boolean) defaultVal : false;
    }

    public <T extends Enum<T>> void setBoolean(T keyIndex, boolean value) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLZ(1048590, this, keyIndex, value) == null) {
            this.mKV.encode(getStorageKey(keyIndex), value);
        }
    }

    /**
     * The JSON is stored as the key's string, so getString on the same key returns the JSON. On a
     * serialization error the failure is logged and the previous value is kept.
     */
    public <T extends Enum<T>> void setObject(T keyIndex, Object obj) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLL(1048597, this, keyIndex, obj) == null) {
            try {
                String json = LoganSquare.serialize(obj);
                setString(keyIndex, json);
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Serialize %s object error", exception, obj.getClass().getName());
            }
        }
    }

    /**
     * Reads through getString, so for an absent key a String-typed enum default is parsed as JSON.
     * Empty text or a parse failure returns null.
     */
    public <T extends Enum<T>, E> E getObject(T keyIndex, Class<E> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048586, this, keyIndex, clazz);
            if (result != null) {
                return (E) result.objValue;
            }
        }
        String json = getString(keyIndex);
        if (!TextUtils.isEmpty(json)) {
            try {
                return LoganSquare.parse(json, clazz);
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Parse %s object error", exception, clazz.getName());
            }
        }
        return null;
    }

    /**
     * Stores the list as a JSON array, with clazz as the element type; getList must be given the
     * same clazz to read it back.
     */
    public <T extends Enum<T>, E> void setList(T keyIndex, List<E> value, Class<E> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048594, this, keyIndex, value, clazz) == null) {
            try {
                setString(keyIndex, LoganSquare.serialize(value, clazz));
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Serialize %s list object error", exception, clazz.getName());
            }
        }
    }

    /**
     * For an absent key, the enum's default is returned only if getDefaultValue accepts it against
     * List.class. An ArrayList default passes because ArrayList declares List among its own
     * interfaces.
     */
    public <T extends Enum<T>, E> List<E> getList(T keyIndex, Class<E> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048583, this, keyIndex, clazz);
            if (result != null) {
                return (List) result.objValue;
            }
        }
        List<E> list = null;
        String json = "";
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            json = this.mKV.getString(key, "");
        } else {
            Object defaultList = null;
            try {
                defaultList = getDefaultValue(keyIndex, List.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (defaultList instanceof List) {
                return (List) defaultList;
            }
        }
        // json is still empty when the key was absent and no usable List default existed, so the
        // method returns null. A stored empty string gives the same result.
        if (!TextUtils.isEmpty(json)) {
            try {
                list = LoganSquare.parseList(json, clazz);
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Parse %s list object error", exception, clazz.getName());
            }
        }
        return list;
    }

    /**
     * Map keys are always strings; clazz is the value type LoganSquare serializes.
     */
    public <T extends Enum<T>, V> void setMap(T keyIndex, Map<String, V> value, Class<V> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeLLL(1048596, this, keyIndex, value, clazz) == null) {
            try {
                setString(keyIndex, LoganSquare.serialize(value, clazz));
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Serialize %s map object error", exception, clazz.getName());
            }
        }
    }

    /**
     * Follows the same order as getList: stored JSON first, then a default accepted for Map.class,
     * else null. A HashMap default passes because HashMap declares Map directly.
     */
    public <T extends Enum<T>, V> Map<String, V> getMap(T keyIndex, Class<V> clazz) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(1048585, this, keyIndex, clazz);
            if (result != null) {
                return (Map) result.objValue;
            }
        }
        Map<String, V> map = null;
        String json = "";
        String key = getStorageKey(keyIndex);
        if (contains(key)) {
            json = this.mKV.getString(key, "");
        } else {
            Object defaultMap = null;
            try {
                defaultMap = getDefaultValue(keyIndex, Map.class);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            if (defaultMap instanceof Map) {
                return (Map) defaultMap;
            }
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                map = LoganSquare.parseMap(json, clazz);
            } catch (Exception exception) {
                KLogger.e("SPHelper", "Parse %s map object error", exception, clazz.getName());
            }
        }
        return map;
    }

    /**
     * Removes only the enum-derived key; afterwards the typed getters fall back to the enum's
     * default again.
     */
    public <T extends Enum<T>> void remove(T keyIndex) {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeL(1048589, this, keyIndex) == null) {
            this.mKV.removeValueForKey(getStorageKey(keyIndex));
        }
    }

    /**
     * Takes a raw key. The typed getters call it with getStorageKey's result to choose between the
     * stored value and the default.
     */
    public boolean contains(String key) {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeL(1048577, this, key);
            if (result != null) {
                return result.booleanValue;
            }
        }
        return this.mKV.contains(key);
    }

    /**
     * Wipes every entry in the store behind mKV, including keys written through the raw-string
     * methods.
     */
    public void clear() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048576, this) == null) {
            this.mKV.clearAll();
        }
    }

    /**
     * MMKV.onExit is a static call, so it acts on MMKV as a whole rather than on mKV alone.
     */
    public void exit() {
        Interceptable interceptable = $ic;
        if (interceptable == null || interceptable.invokeV(1048578, this) == null) {
            MMKV.onExit();
        }
    }

    /**
     * Returns the enum's default only when clazz is the declared value class, Object, one of the
     * value class's directly declared interfaces, or a superclass below Object; otherwise it
     * throws IllegalArgumentException. Only interfaces named by the value class itself count. For
     * example, an ArrayList default requested as Collection throws, because Collection is neither
     * declared by ArrayList nor reached by the superclass walk. An Integer default requested as
     * Number is returned through that walk.
     */
    private <T extends Enum<T>> Object getDefaultValue(T keyIndex, Class clazz) throws IllegalArgumentException {
        Interceptable interceptable = $ic;
        if (interceptable != null) {
            InterceptResult result = interceptable.invokeLL(65537, this, keyIndex, clazz);
            if (result != null) {
                return result.objValue;
            }
        }
        IDefaultValue defaultValue = (IDefaultValue) keyIndex;
        Object value = defaultValue.getDefaultValue();
        Class valueClass = defaultValue.getValueClass();
        if (valueClass == null) {
            throw new IllegalArgumentException("Enum:" + keyIndex.getDeclaringClass() + "'s default class can not be null");
        }
        // The default must be an instance of exactly valueClass: a LinkedList default declared
        // with value class List throws here. A null default skips this check.
        if (value != null && valueClass != value.getClass()) {
            throw new IllegalArgumentException("keyIndex:" + keyIndex.name() + " is not the default type's instance");
        }
        // the requested type may be the value class itself, one of its interfaces or one of its superclasses
        if (valueClass == clazz || clazz == Object.class) {
            return value;
        }
        Class<?>[] cs = valueClass.getInterfaces();
        if (cs != null && cs.length > 0) {
            for (int i = 0; i < cs.length; i++) {
                if (cs[i] == clazz) {
                    return value;
                }
            }
        }
        Class superClass = valueClass.getSuperclass();
        while (superClass != Object.class) {
            if (superClass != clazz) {
                superClass = superClass.getSuperclass();
            } else {
                return value;
            }
        }
        throw new IllegalArgumentException("keyIndex:" + keyIndex.name() + "'s type is not the " + clazz.getSimpleName() + " type");
    }
}
