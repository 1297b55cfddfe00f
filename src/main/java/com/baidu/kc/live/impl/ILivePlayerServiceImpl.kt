/*
 * Provides the live module with player instances and sets up the CyberPlayer core, registered as
 * "live"/"player". createPlayer builds a LiveVideoPlayer and createBackPlayer builds a
 * LiveBackVideoPlayer. Each call makes a new player bound to the given room id.
 */
package com.baidu.kc.live.impl

import com.baidu.cyberplayer.sdk.CyberPlayerManager
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.live.impl.player.LiveBackVideoPlayer
import com.baidu.kc.live.impl.player.LiveVideoPlayer
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.player.remote.BDRemotePlayerService

@ServiceProvider(module = "live", name = "player")
class ILivePlayerServiceImpl : CachedServiceFetcher<com.baidu.searchbox.live.interfaces.service.ILivePlayerService>(), com.baidu.searchbox.live.interfaces.service.ILivePlayerService {

    override fun createBackPlayer(roomId: String): com.baidu.searchbox.live.interfaces.player.LivePlayer {
        return LiveBackVideoPlayer(roomId)
    }

    override fun createPlayer(roomId: String): com.baidu.searchbox.live.interfaces.player.LivePlayer {
        return LiveVideoPlayer(roomId)
    }

    override fun initPlayerEvn(listener: CyberPlayerManager.InstallListener?, installType: Int) {
        // Returns early when the core for this install type is already loaded. Repeat calls then
        // skip installation, and the listener is not invoked.
        if (CyberPlayerManager.isCoreLoaded(installType)) {
            return
        }
        // Installs with the shared Application and AppConfig.appId, using BDRemotePlayerService as
        // the remote service class. The listener, which may be null, is handed to the install
        // call.
        CyberPlayerManager.install(AppConfig.application, AppConfig.appId, null, installType,
                BDRemotePlayerService::class.java, null, listener)
    }

    override fun createService(): com.baidu.searchbox.live.interfaces.service.ILivePlayerService {
        return this
    }

}
