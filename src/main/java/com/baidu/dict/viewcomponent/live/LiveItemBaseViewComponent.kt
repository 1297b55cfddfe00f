/*
 * Binds a live-stream item model to a video view and drives its playback. On bind, it loads the
 * stream muted when a URL is present, routes clicks to the item's URL, and marks the model
 * prepared once the player is ready. Playback starts only when four things hold: the model is
 * prepared, autoplay is on, the component is active and NetworkUtils does not report a non-Wi-Fi
 * network. Either onActive or the prepared callback can start it, whichever happens last. The
 * model's flags isPrepared, isOnActive and isAutoPlay carry this shared state between calls.
 */
package com.baidu.dict.viewcomponent.live

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.widget.videoplayer.DictBaseVideoView
import com.baidu.kc.framework.base.OnActivateListener
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.tools.utils.NetworkUtils

/**
 * @Description 直播基类ViewComponent
 */
abstract class LiveItemBaseViewComponent<DB : ViewDataBinding, VM : LiveItemViewModel>(context:
                                                                                       ViewComponentContext) : DataBindingViewComponent<DB, VM>(context),
        OnActivateListener {
    abstract fun getVideoView(): DictBaseVideoView

    override fun onBindModel(model: VM) {
        super.onBindModel(model)
        if (model.pojo.liveVideoUrl.isNotEmpty()) {
            getVideoView().setVideoPath(model.pojo.liveVideoUrl)
            getVideoView().muteOrUnmuteAudio(true)
        }
        observeModel(model.clickEvent, Observer<Void> {
            RouterUtils.router(context.context, model.pojo.url)
        })
        // Preparation may finish before or after the component becomes active, so this callback
        // repeats the checks made in onActive.
        getVideoView().setOnPreparedListener {
            model.isPrepared = true
            if (model.isAutoPlay && model.isOnActive && !NetworkUtils.isNotWifiStatus(context.context)) {
                startPlay()
            }
        }
    }

    override fun onActive() {
        model.isOnActive = true
        if (model.isAutoPlay) {
            if (NetworkUtils.isNotWifiStatus(context.context)) {
                return
            }
            startPlay()
        }
    }

    override fun onInactive() {
        model.isOnActive = false
        pause()
    }


    /**
     * Calls before preparation are dropped, not queued; the prepared callback starts playback
     * later if conditions still hold.
     */
    fun startPlay() {
        if (!model.isPrepared) {
            return
        }
        getVideoView().start()
        model.setIsPlaying(true)
    }

    fun pause() {
        if (getVideoView().isPlaying()) {
            getVideoView().pause()
        }
        // The playing flag is cleared even when the view was not playing.
        model.setIsPlaying(false)
    }

    fun release() {
        getVideoView().reset()
    }

}
