/*
 * Gives the program one global access point to its services: a host registers its own Service
 * through setService, and the companion forwards each service getter to that instance. The ready
 * flag tells callers whether registration has happened.
 */
package com.baidu.bdtask.framework.service

import com.baidu.bdtask.framework.service.cache.CacheService
import com.baidu.bdtask.framework.service.env.EnvService
import com.baidu.bdtask.framework.service.http.HttpService
import com.baidu.bdtask.framework.service.image.ImageService
import com.baidu.bdtask.framework.service.router.SchemeService
import com.baidu.bdtask.framework.service.ui.UIPlugin

abstract class ServiceHolder : Service {

    // Delegates every service lookup to the instance registered via setService
    companion object : Service {
        /**
         * lateinit, so reading any service before setService runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: Service
        private var ready = false

        fun isReady(): Boolean {
            return ready
        }

        fun setReady(ready: Boolean) {
            // Only changes the flag; setReady(false) leaves the registered instance in place.
            ServiceHolder.ready = ready
        }

        fun setService(agentService: Service) {
            setInstance(agentService)
            setReady(true)
        }

        /**
         * Returns the companion itself, so each lookup through it reads whatever instance is
         * registered at that moment, including one replaced by a later setService call.
         */
        val agent: Service
            get() = this

        private fun getInstance(): Service {
            return instance
        }

        private fun setInstance(service: Service) {
            instance = service
        }

        override val httpService: HttpService
            get() = getInstance().httpService

        override val envService: EnvService
            get() = getInstance().envService

        override val schemeService: SchemeService
            get() = getInstance().schemeService

        override val uIPlugin: UIPlugin
            get() = getInstance().uIPlugin

        override val imageService: ImageService
            get() = getInstance().imageService

        override val cacheService: CacheService
            get() = getInstance().cacheService

    }
}
