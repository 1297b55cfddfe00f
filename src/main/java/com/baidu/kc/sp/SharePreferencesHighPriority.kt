/*
 * Supplies the preference file name that SharedPreferencesBase opens and caches for this
 * singleton.
 */
package com.baidu.kc.sp

object SharePreferencesHighPriority : SharedPreferencesBase() {

    const val SHARED_PREFERENCE_FILE_NAME = "search_craft_sp_confs"

    override fun getSharePreferencesFileName(): String {
        return SHARED_PREFERENCE_FILE_NAME
    }
}
