/*
 * Playback events that a video view reports; DictVideoView implements them to drive its controls
 * and stats.
 */
package com.baidu.dict.widget.videoplayer

interface IDictVideoViewListener {

    fun onPrepared()

    fun onProcess(position: Int)

    fun onStart()

    fun onPause()

    fun onFirstFrame()

    fun onBufferStart()

    fun onBufferEnd()

    fun onCompletion()

    fun onError(what: Int, extra: Int, obj: Any?)

}
