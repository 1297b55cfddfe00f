/*
 * Supplies a second, separate preference file name, so these values never share storage with the
 * high-priority singleton.
 */
package com.baidu.kc.sp

object SharePreferencesLowPriority : SharedPreferencesBase()  {

    const val SHARED_PREFERENCE_FILE_NAME = "search_craft_sp_low_priority_confs"


    override fun getSharePreferencesFileName(): String {
        return SHARED_PREFERENCE_FILE_NAME
    }
}
