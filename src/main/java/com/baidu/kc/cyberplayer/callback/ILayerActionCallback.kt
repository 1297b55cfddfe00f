/*
 * Receives the layer show and dismiss events that BaseVideoPlayerCallbackManager forwards.
 */
package com.baidu.kc.cyberplayer.callback

import com.baidu.searchbox.player.layer.ILayer

interface ILayerActionCallback {
    fun onLayerShow(layer: ILayer)

    fun onLayerDismiss(layer: ILayer)
}
