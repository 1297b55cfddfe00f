/*
 * Registers under "live"/"net" a factory for the live module's network client. Each
 * buildNetworkInstance call returns a new BdNetworkImpl, and createService returns this provider
 * itself as the service.
 */
package com.baidu.kc.live.impl

import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.imp.net.BdNetworkImpl
import com.baidu.searchbox.live.interfaces.service.NetworkAgentService

@ServiceProvider(module = "live", name = "net")
class NetworkAgentServiceImpl : CachedServiceFetcher<NetworkAgentService>(), NetworkAgentService {

    override fun buildNetworkInstance(): com.baidu.searchbox.live.interfaces.net.INetWork {
        return BdNetworkImpl()
    }

    override fun createService(): NetworkAgentService {
        return this
    }

}
