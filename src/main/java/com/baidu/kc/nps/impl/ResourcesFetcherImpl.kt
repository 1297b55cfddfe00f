package com.baidu.kc.nps.impl

import android.content.res.Resources
import com.baidu.kc.conf.AppConfig
import com.baidu.nps.interfa.IResourcesFetcher

/**
 * The host's resources that plugin resources are built on; the app wraps no other resources.
 */
class ResourcesFetcherImpl : IResourcesFetcher {
    override fun getBaseContextResources(): Resources = AppConfig.application.baseContext.resources

    override fun getGlobalResources(): Resources = AppConfig.application.resources

    override fun getWrapperResources(): Array<Resources> = emptyArray()
}
