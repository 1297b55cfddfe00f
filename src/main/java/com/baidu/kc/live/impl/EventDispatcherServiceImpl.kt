/*
 * Receives named events from the live module and logs each key. Only "onActivityClose" has an
 * effect, which clears LiveManager's scheme listener and destroys its IM manager.
 */
package com.baidu.kc.live.impl

import android.util.Log

import com.baidu.kc.live.LiveManager
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.searchbox.live.interfaces.service.EventDispatcherService

@ServiceProvider(module = "live", name = "event_dispatcher")
class EventDispatcherServiceImpl : CachedServiceFetcher<EventDispatcherService>(), EventDispatcherService {
    override fun onEvent(key: String, params: Map<String, Any>?) {
        Log.d("EventDispatcher", "key:$key")
        // Other keys are only logged. params is never read, so a null map is accepted.
        when(key) {
            "onActivityClose" -> {
                LiveManager.get().schemeListener = null
                // The ?. call skips destroy when imManager is null.
                LiveManager.get().imManager?.destroy()
            }
        }
    }

    override fun createService(): EventDispatcherService {
        return this
    }

}
