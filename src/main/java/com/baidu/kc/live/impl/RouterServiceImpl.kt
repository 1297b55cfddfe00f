/*
 * Routes the live module's scheme requests to the scheme listener held by LiveManager. invoke, the
 * Context form of invokeScheme and openScheme(String) all funnel into the private openScheme; the
 * context-less entry passes a null context.
 */
package com.baidu.kc.live.impl

import android.content.Context
import android.net.Uri
import com.baidu.kc.live.LiveManager
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.service.RouterService

@ServiceProvider(module = "live", name = "router")
class RouterServiceImpl : CachedServiceFetcher<RouterService>(), RouterService {
    override fun invoke(context: Context, scheme: String) {
        openScheme(context, scheme)
    }

    /**
     * The Uri form is not routed: it returns false and never calls the callback.
     */
    override fun invokeScheme(uri: Uri, source: String, callback: RouterService.LiveShowSchemeCallBack): Boolean {
        return false
    }

    override fun invokeScheme(context: Context, scheme: String) {
        openScheme(context, scheme)
    }

    override fun openScheme(scheme: String) {
        openScheme(null, scheme)
    }

    override fun createService(): RouterService {
        return this
    }

    /**
     * An empty scheme, or no listener set on LiveManager, makes the call do nothing.
     */
    private fun openScheme(context: Context?, scheme: String) {
        if (scheme.isEmpty()) {
            return
        }
        val listener = LiveManager.get().schemeListener
        listener?.onInvoke(context, scheme)
    }

}
