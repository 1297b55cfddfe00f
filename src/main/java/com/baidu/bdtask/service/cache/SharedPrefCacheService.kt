/*
 * Stores task SDK cache entries as strings or string sets in one private SharedPreferences file.
 * The file is opened from the app context held by ServiceHolder on first use and reused
 * afterwards. Writes go through apply(), so they are queued rather than written at once. Reads
 * return null for a missing key.
 */
package com.baidu.bdtask.service.cache

import android.content.Context
import android.content.SharedPreferences
import com.baidu.bdtask.framework.service.ServiceHolder
import com.baidu.bdtask.framework.service.cache.CacheService

class SharedPrefCacheService : CacheService {

    /**
     * Stays null until the first getPrefs call, which fills it.
     */
    private var prefs: SharedPreferences? = null

    override fun putString(cacheString: String, cacheKey: String) {
        getPrefs()?.edit()?.putString(cacheKey, cacheString)?.apply()
    }

    override fun putStringSet(cacheSet: Set<String>, cacheKey: String) {
        getPrefs()?.edit()?.putStringSet(cacheKey, cacheSet)?.apply()
    }

    override fun getString(cacheKey: String): String? {
        return getPrefs()?.getString(cacheKey, null)
    }

    override fun getStringSet(cacheKey: String): MutableSet<String>? {
        // The returned set is the one SharedPreferences holds, so callers must copy it rather than
        // modify it.
        return getPrefs()?.getStringSet(cacheKey, null)
    }

    override fun remove(cacheKey: String) {
        getPrefs()?.edit()?.remove(cacheKey)?.apply()
    }

    // 首次使用时才创建SharedPreferences
    private fun getPrefs(): SharedPreferences? =
            prefs ?: ServiceHolder.agent.envService.appContext
                    .getSharedPreferences("task_sdk_cacheService", Context.MODE_PRIVATE).also {
                        prefs = it
                    }
}
