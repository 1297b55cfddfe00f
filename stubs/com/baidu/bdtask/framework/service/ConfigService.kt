// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service

import com.baidu.bdtask.BDPTaskConfig
import com.baidu.bdtask.framework.service.cache.CacheService
import com.baidu.bdtask.framework.service.env.EnvService
import com.baidu.bdtask.framework.service.ui.UIPlugin
import com.baidu.bdtask.service.cache.SharedPrefCacheService

/** The services as the host's [BDPTaskConfig] supplies them; the cache is the SDK's own SharedPreferences cache, which
 * finds the context through [ServiceHolder] (BDPTask.init registers this agent there). */
class ConfigService(config: BDPTaskConfig) : Service {
    override val httpService = config.httpService
    override val envService = EnvService(config.context)
    override val schemeService = config.schemeService
    override val uIPlugin = UIPlugin(config.toastPlugin, config.dialogPlugin)
    override val imageService = config.imageService
    override val cacheService: CacheService = SharedPrefCacheService()
}
