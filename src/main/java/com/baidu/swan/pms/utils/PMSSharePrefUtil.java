/*
 * Gives the PMS code its shared preferences, stored under one fixed name.
 */
package com.baidu.swan.pms.utils;

import android.content.SharedPreferences;

import com.baidu.swan.utils.SwanDefaultSharedPrefsImpl;

/**
 * PMS SharePreference
 */
public class PMSSharePrefUtil {

    public static final String KEY_SP_NAME = "key_pms_sp_name";

    public static SharedPreferences get() {
        // Builds a new wrapper on every call, always using KEY_SP_NAME.
        return new SwanDefaultSharedPrefsImpl(KEY_SP_NAME);
    }

}
