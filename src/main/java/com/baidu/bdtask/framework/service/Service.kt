package com.baidu.bdtask.framework.service

import com.baidu.bdtask.framework.service.cache.CacheService
import com.baidu.bdtask.framework.service.env.EnvService
import com.baidu.bdtask.framework.service.http.HttpService
import com.baidu.bdtask.framework.service.image.ImageService
import com.baidu.bdtask.framework.service.router.SchemeService
import com.baidu.bdtask.framework.service.ui.UIPlugin

/**
 * Set of host services the framework uses. ServiceHolder's companion implements it by forwarding
 * every call to the instance registered through setService.
 */
interface Service {
    /**
     * Get HttpService
     *
     * @return HttpService
     */
    val httpService: HttpService

    /**
     * Get EnvService
     *
     * @return EnvService
     */
    val envService: EnvService

    /**
     * Get SchemeService
     *
     * @return SchemeService
     */
    val schemeService: SchemeService

    /**
     * Get UIPlugin
     *
     * @return UIPlugin
     */
    val uIPlugin: UIPlugin

    /**
     * Get ImageService
     *
     * @return ImageService
     */
    val imageService: ImageService

    /**
     * Get CacheService
     *
     * @return CacheService
     */
    val cacheService: CacheService

}
