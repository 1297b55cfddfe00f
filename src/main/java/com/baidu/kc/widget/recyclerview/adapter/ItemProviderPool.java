/*
 * Maps type strings to ItemViewProvider instances so a provider can be picked for each model. A
 * model's type comes from parseType, which reads the first public field marked with ItemViewType
 * or falls back to TYPE_SINGLE_MODEL. registerSingleType fills that fallback key. The int
 * overloads treat their argument as the hashCode of a key, and any type not found resolves to the
 * provider stored under TYPE_UNRECOGNIZED.
 */
package com.baidu.kc.widget.recyclerview.adapter;

import android.util.ArrayMap;

import com.baidu.kc.conf.AppConfig;
import com.baidu.kc.log.KLogger;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

/**
 * 这里是ItemProvider的管理类，提供了类型注册及样式获取等功能
 */

public class ItemProviderPool {

    public static final String TYPE_UNRECOGNIZED = "type_unrecognized";
    public static final String TYPE_EMPTY = "type_empty";
    public static final String TYPE_ERROR = "type_error";
    public static final String TYPE_LOADING = "type_loading";
    public static final String TYPE_SINGLE_MODEL = "type_single_model";

    /**
     * Keyed by type string. A later registration under the same key replaces the earlier provider.
     */
    public ArrayMap<String, ItemViewProvider> mTypeArray;

    public ItemProviderPool() {
        mTypeArray = new ArrayMap<>();
        // Seeds the fallback entry that getUnrecognizedTypeCreator returns.
        mTypeArray.put(TYPE_UNRECOGNIZED, new UnrecognizedTypeProvider());
    }

    /**
     * Adds one entry per string in provider.mTypes, so one provider can serve several types. A
     * provider with no types adds nothing.
     */
    public void register(ItemViewProvider provider) {
        for (String type : provider.mTypes) {
            // The guard is skipped when AppConfig.isReleased is true, and the fallback entry is
            // then overwritten.
            if (checkType(type) && !AppConfig.isReleased) {
                throw new IllegalArgumentException("register an internal type, type must not be TYPE_UNRECOGNIZED");
            }
            mTypeArray.put(type, provider);
        }
    }

    public boolean checkType(String type) {
        return TYPE_UNRECOGNIZED.equals(type);
    }

    public void registerSingleType(ItemViewProvider provider) {
        mTypeArray.put(TYPE_SINGLE_MODEL, provider);
    }

    public ItemViewProvider getProviderByType(String type) {
        ItemViewProvider provider = mTypeArray.get(type);
        if (provider == null) {
            provider = getUnrecognizedTypeCreator();
        }
        return provider;
    }

    /**
     * Linear scan that compares the int with each key's hashCode, so callers must pass
     * type.hashCode() rather than a list position.
     */
    public ItemViewProvider getProviderByType(int type) {
        Set<Map.Entry<String, ItemViewProvider>> providers = mTypeArray.entrySet();
        for (Map.Entry<String, ItemViewProvider> provider : providers) {
            if (provider.getKey().hashCode() == type) {
                return provider.getValue();
            }
        }
        return getUnrecognizedTypeCreator();
    }

    public ItemViewProvider getProviderByType(Object model) {
        return getProviderByType(parseType(model));
    }

    public ItemViewProvider getUnrecognizedTypeCreator() {
        return mTypeArray.get(TYPE_UNRECOGNIZED);
    }

    /**
     * Counts the fallback entry too, so a fresh pool reports 1.
     */
    public int getSize() {
        return mTypeArray.size();
    }

    /**
     * Despite the parameter name, the int is matched against key hashCodes, just like
     * getProviderByType(int).
     */
    public String getType(int position) {
        Set<Map.Entry<String, ItemViewProvider>> providers = mTypeArray.entrySet();
        for (Map.Entry<String, ItemViewProvider> provider : providers) {
            if (provider.getKey().hashCode() == position) {
                return provider.getKey();
            }
        }
        return TYPE_UNRECOGNIZED;
    }

    /**
     * Returns the type only if something is registered under it.
     */
    public String getType(String type) {
        if (!mTypeArray.containsKey(type)) {
            return TYPE_UNRECOGNIZED;
        }
        return type;
    }

    public String getType(Object model) {
        return getType(parseType(model));
    }

    public static String parseType(Object model) {
        if (model == null) {
            return TYPE_SINGLE_MODEL;
        }
        // getFields lists only public fields, inherited ones included, so a non-public annotated
        // field is never found.
        Field[] fields = model.getClass().getFields();
        if (fields == null || fields.length == 0) {
            return TYPE_SINGLE_MODEL;
        }
        try {
            for (Field field : fields) {
                if (field.getAnnotation(ItemViewType.class) != null) {
                    // An int field becomes its decimal text, so 3 becomes "3" and matches a
                    // provider built with ItemViewProvider(3). Annotated fields of other types are
                    // skipped and the loop goes on.
                    if (field.getType() == int.class) {
                        return field.getInt(model) + "";
                    } else if (field.getType() == String.class) {
                        // String.valueOf turns a null value into "null".
                        return String.valueOf(field.get(model));
                    }
                }
            }
        } catch (Exception e) {
            // A reflection failure is logged, and the model falls back to TYPE_SINGLE_MODEL.
            KLogger.e("ItemProviderPool parse type catch exception :" + e.getMessage());
        }
        return TYPE_SINGLE_MODEL;
    }
}
