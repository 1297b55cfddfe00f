/*
 * Registers under "live"/"live_custom_settings" a settings service whose isFreeTrafficMode always
 * returns false. createService returns this same instance.
 */
package com.baidu.kc.live.impl

import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.service.LiveCustomSettingService

@ServiceProvider(module = "live", name = "live_custom_settings")
class LiveCustomSettingServiceImpl: CachedServiceFetcher<LiveCustomSettingService>(), LiveCustomSettingService {

    override fun createService(): LiveCustomSettingService = this

    override fun isFreeTrafficMode() = false
}
