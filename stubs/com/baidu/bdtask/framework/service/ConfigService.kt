// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service

import android.content.Context
import com.baidu.bdtask.BDPTaskConfig
import com.baidu.bdtask.framework.service.cache.CacheService
import com.baidu.bdtask.framework.service.env.EnvService
import com.baidu.bdtask.framework.service.ui.UIPlugin

/** The services as the host's [BDPTaskConfig] supplies them; the cache is a SharedPreferences file. */
class ConfigService(config: BDPTaskConfig) : Service {
    override val httpService = config.httpService
    override val envService = EnvService(config.context)
    override val schemeService = config.schemeService
    override val uIPlugin = UIPlugin(config.toastPlugin, config.dialogPlugin)
    override val imageService = config.imageService
    override val cacheService: CacheService = object : CacheService {
        private val prefs = config.context.getSharedPreferences("task_sdk_cacheService", Context.MODE_PRIVATE)

        override fun putString(cacheString: String, cacheKey: String) = prefs.edit().putString(cacheKey, cacheString).apply()
        override fun putStringSet(cacheSet: Set<String>, cacheKey: String) = prefs.edit().putStringSet(cacheKey, cacheSet).apply()
        override fun getString(cacheKey: String): String? = prefs.getString(cacheKey, null)
        override fun getStringSet(cacheKey: String): MutableSet<String>? = prefs.getStringSet(cacheKey, null)
        override fun remove(cacheKey: String) = prefs.edit().remove(cacheKey).apply()
    }
}
