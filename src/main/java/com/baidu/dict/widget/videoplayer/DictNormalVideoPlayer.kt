/*
 * Wraps the base video player with a playing layer and an end layer, switches their buttons on
 * from a UiConfig, and reports playback to a duration statistic. Start, pause and resume events go
 * straight to the statistic. The duration read in onPrepared is reported, multiplied by 1000, when
 * release or onError runs, while onEnd reports the duration the player passes in. The layers exist
 * only after setupLayers has run, so calling setUi earlier changes nothing.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import com.baidu.dict.widget.videoplayer.layer.DictCompleteLayer
import com.baidu.dict.widget.videoplayer.layer.DictNormalLayer
import com.baidu.dict.widget.videoplayer.model.UiConfig
import com.baidu.kc.statistics.VideoPlayDurationStat
import com.baidu.searchbox.player.callback.IVideoPlayerCallback

class DictNormalVideoPlayer(context: Context): DictBaseVideoPlayer(context) {

    private var playingLayer: DictNormalLayer? = null
    private var endLayer: DictCompleteLayer? = null
    /**
     * Set only in onPrepared, so it stays 0 if the player never gets prepared, and completion is
     * then reported as 0.
     */
    private var videoDuration = 0
    /**
     * Finishes the activity held by weakActivity only if it still exists and is neither finishing
     * nor destroyed. setUi hands the layers whatever value this holds when it is called, so any
     * replacement must be assigned before setUi.
     */
    var backBtnClickedCallback: () -> Unit = {
        weakActivity?.get()?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                it.finish()
            }
        }
    }

    private var playStat: VideoPlayDurationStat? = null

    init {
        setOption("enable_filecache", "0");
        setPlayerListener()
        playStat = VideoPlayDurationStat()
    }


    /**
     * A null page leaves the statistic's page unchanged.
     */
    fun setPage(page: String?) {
        page?.apply {
            playStat?.setPage(this)
        }
    }

    /**
     * Each layer is created on the first call and reused after that. Both are added before the
     * base setup runs.
     */
    override fun setupLayers(context: Context) {
        if (playingLayer == null) {
            playingLayer = DictNormalLayer()
        }
        if (endLayer == null) {
            endLayer = DictCompleteLayer()
        }
        addLayer(playingLayer!!)
        addLayer(endLayer!!)

        super.setupLayers(context)
    }

    /**
     * Flags can only turn buttons on, and a false flag leaves the button as it is. A null config
     * does nothing at all.
     */
    fun setUi(uiConfig: UiConfig?) {
        uiConfig?.let {
            if (it.supportFullScreen) {
                playingLayer?.showFullScreenBtn()
            }
            if (it.supportBackButton) {
                playingLayer?.showBackBtnCallback(true, backBtnClickedCallback)
                endLayer?.showBackBtnCallback(true, backBtnClickedCallback)
            }
            if (it.supportShareButton) {
                playingLayer?.showShareBtn(true)
                endLayer?.showShareBtn(true)
            }
        }
    }

    override fun release() {
        super.release()
        playStat?.apply {
            onCompletion(videoDuration * 1000L)
        }
    }

    private fun setPlayerListener() {
        setPlayerListener(object : IVideoPlayerCallback {
            override fun onUpdateProgress(position: Int, duration: Int, buffer: Int) {
            }

            override fun onResume() {
                log("onResume...")
                playStat?.onResume()
            }


            override fun onPrepared() {
                log("onPrepared...")
                videoDuration = getDuration()
            }

            override fun onPause() {
                log("onPause...")
                playStat?.onPause()
            }

            override fun onSeekEnd() {
                log("onSeekEnd...")
            }

            override fun onInfo(p0: Int, p1: Int) {
                log("onInfo... $p0 $p1")
            }

            override fun onVideoSizeChanged(p0: Int, p1: Int) {
                log("onVideoSizeChanged... $p0 $p1")
            }

            // Takes the duration from the callback rather than videoDuration, so an argument of 30
            // is reported as 30000.
            override fun onEnd(duration: Int) {
                log("onEnd... $duration")
                exitFullscreen()
                playStat?.onCompletion(duration * 1000L)
            }

            override fun onNetworkSpeedUpdate(netSpeed: Int) {
                log("onNetworkSpeedUpdate...${netSpeed}")
            }

            override fun onBufferStart() {
                log("onBufferStart...")
            }

            override fun onBufferEnd() {
                log("onBufferEnd...")
            }

            override fun goBackOrForeground(p0: Boolean) {
                log("goBackOrForeground... ${p0}")
            }

            // Leaves fullscreen first, then reports completion using the duration stored at
            // onPrepared.
            override fun onError(code: Int, extra: Int, msg: String) {
                log("onError... $code $extra $msg")
                exitFullscreen()
                playStat?.onCompletion(videoDuration * 1000L)
            }

            override fun onStart() {
                log("onStart...")
                playStat?.onStart()
            }

        })
    }

    internal fun exitFullscreen() {
        if (isFullMode()) {
            switchToHalf()
        }
    }

    /**
     * Returns true when the press was used to leave fullscreen. Returns false so the caller
     * handles the press itself.
     */
    fun backPress(): Boolean {
        if (isFullMode()) {
            switchToHalf()
            return true
        }
        return false
    }

    // Logging is disabled; messages are discarded.
    internal fun log(msg: String) {
    }
}
