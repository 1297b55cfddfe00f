/*
 * Registers under "live"/"lightbrowser" a factory for the live module's browser views. Each
 * buildLightBrowserViewInstance call constructs a new BrowserViewImpl, while createService returns
 * this same provider object.
 */
package com.baidu.kc.live.impl

import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.imp.lightbrowser.BrowserViewImpl
import com.baidu.searchbox.live.interfaces.browser.IBrowserView
import com.baidu.searchbox.live.interfaces.service.BrowserProxyService

@ServiceProvider(module = "live", name = "lightbrowser")
class BrowserProxyServiceImpl : CachedServiceFetcher<BrowserProxyService>(), BrowserProxyService {

    override fun buildLightBrowserViewInstance(): IBrowserView {
        return BrowserViewImpl()
    }

    override fun createService(): BrowserProxyService {
        return this
    }

}
