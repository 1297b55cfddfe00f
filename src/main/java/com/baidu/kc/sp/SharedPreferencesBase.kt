/*
 * Wraps one Android preference file, named by the subclass, behind typed save and read helpers.
 * The SharedPreferences instance is opened lazily on first use in getSharedPreferenceInstance and
 * cached in a field, so each subclass singleton keeps its own file. Saves accept only String, Int,
 * Boolean, Float and Long and write asynchronously through apply. Reads fall back to the caller's
 * default when the key is missing or holds a value of another type.
 */
package com.baidu.kc.sp

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor

abstract class SharedPreferencesBase {
    /**
     * Set once by getSharedPreferenceInstance under its lock. The getters read it without locking
     * and fall back to that method while it is still null.
     */
    private var mSharedPreferenceInstance: SharedPreferences? = null
    private var TAG: String = "SharedPreferencesBase"

    abstract fun getSharePreferencesFileName(): String

    /**
     * 只保存SharePreference支持的类型，如非支持类型，则直接丢弃
     */
    fun saveDataToSharedPreference(context: Context, key: String, value: Any) {
        // Locks the same monitor as getSharedPreferenceInstance. The lock is reentrant, so the
        // nested call inside this block does not deadlock, and concurrent saves run one at a time.
        synchronized(this@SharedPreferencesBase) {
            var sp = mSharedPreferenceInstance
            if (sp == null) {
                sp = getSharedPreferenceInstance(context)
            }

            if (sp != null && sp.edit() != null) {
                var editor: Editor? = sp.edit()
                // An unsupported type such as Double returns from the whole method, so nothing is
                // written and apply is skipped.
                editor = when (value) {
                    is String -> editor!!.putString(key, value)
                    is Int -> editor!!.putInt(key, value)
                    is Boolean -> editor!!.putBoolean(key, value)
                    is Float -> editor!!.putFloat(key, value)
                    is Long -> editor!!.putLong(key, value)
                    else -> return
                }
                editor!!.apply()
            }
        }
    }

    /**
     * Returns defaultValue when the key is missing. If the key holds a non-String value, getString
     * throws ClassCastException, which is printed, and defaultValue is returned.
     */
    fun getDataFromSharedPreference(context: Context, key: String, defaultValue: String): String? {
        var tempValue: String? = defaultValue
        var sp = mSharedPreferenceInstance
        if (sp == null) {
            sp = getSharedPreferenceInstance(context)
        }
        if (sp != null) {
            try {
                tempValue = sp.getString(key, defaultValue)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        }
        return tempValue
    }

    /**
     * Uses the same lookup as the String overload. For example, a key saved as Long 5 is not
     * converted: getInt throws, and defaultValue comes back.
     */
    fun getDataFromSharedPreference(context: Context, key: String, defaultValue: Int): Int {
        var tempValue = defaultValue
        var sp = mSharedPreferenceInstance
        if (sp == null) {
            sp = getSharedPreferenceInstance(context)
        }
        if (sp != null) {
            try {
                tempValue = sp.getInt(key, defaultValue)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        }
        return tempValue
    }

    fun getDataFromSharedPreference(context: Context, key: String, defaultValue: Float): Float {
        var tempValue = defaultValue
        var sp = mSharedPreferenceInstance
        if (sp == null) {
            sp = getSharedPreferenceInstance(context)
        }
        if (sp != null) {
            try {
                tempValue = sp.getFloat(key, defaultValue)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        }
        return tempValue
    }

    fun getDataFromSharedPreference(context: Context, key: String, defaultValue: Long): Long {
        var tempValue = defaultValue
        var sp = mSharedPreferenceInstance
        if (sp == null) {
            sp = getSharedPreferenceInstance(context)
        }
        if (sp != null) {
            try {
                tempValue = sp.getLong(key, defaultValue)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        }
        return tempValue
    }

    fun getDataFromSharedPreference(context: Context, key: String, defaultValue: Boolean): Boolean {
        var tempValue = defaultValue
        var sp = mSharedPreferenceInstance
        if (sp == null) {
            sp = getSharedPreferenceInstance(context)
        }
        if (sp != null) {
            try {
                tempValue = sp.getBoolean(key, defaultValue)
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

        }
        return tempValue
    }

    /**
     * 返回SharedPreferences的标准实例，未被相应版本的兼容类封装
     */
    private fun getSharedPreferenceInstance(context: Context?): SharedPreferences? {
        synchronized(this@SharedPreferencesBase) {
            // The file is opened only once. Later calls return the cached instance and ignore
            // context, so a null context yields null only before the first open.
            if (mSharedPreferenceInstance == null) {
                if (context == null) {
                    return null
                }
                val spFileName = getSharePreferencesFileName()
                // MODE_PRIVATE limits access to the file to the calling app.
                mSharedPreferenceInstance = context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
            }
            return mSharedPreferenceInstance
        }
    }

    /**
     * 返回SharedPreferences.Editor的标准实例，未被相应版本的兼容类封装
     */
    fun getSharedPreferenceEditorInstance(context: Context): Editor? {
        // Each call returns a new editor. Callers must call apply or commit on it, or their
        // changes are not persisted.
        val sp = getSharedPreferenceInstance(context)
        return if (sp != null) {
            sp.edit() ?: return null
        } else null
    }
}
