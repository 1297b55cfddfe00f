/*
 * Extends UniversalPlayerCallbackManager so that layer show and dismiss events go to an optional
 * ILayerActionCallback; events that arrive before one is set are dropped.
 */
package com.baidu.kc.cyberplayer.callback

import com.baidu.searchbox.player.callback.UniversalPlayerCallbackManager
import com.baidu.searchbox.player.layer.ILayer

class BaseVideoPlayerCallbackManager : UniversalPlayerCallbackManager() {

    /**
     * Stored by setVideoPlayerCallback but not called anywhere in this class.
     */
    private var mVideoPlayerCallback: IBaseVideoPlayerCallback? = null
    private var mLayerActionCallback: ILayerActionCallback? = null

    fun setVideoPlayerCallback(videoPlayerCallback: IBaseVideoPlayerCallback) {
        mVideoPlayerCallback = videoPlayerCallback
    }

    fun setLayerActionCallback(layerActionCallback: ILayerActionCallback) {
        mLayerActionCallback = layerActionCallback
    }

    /**
     * The safe call makes this a no-op until setLayerActionCallback has been called.
     */
    override fun onLayerShow(layer: ILayer) {
        mLayerActionCallback?.onLayerShow(layer)
    }

    override fun onLayerDismiss(layer: ILayer) {
        mLayerActionCallback?.onLayerDismiss(layer)
    }
}
