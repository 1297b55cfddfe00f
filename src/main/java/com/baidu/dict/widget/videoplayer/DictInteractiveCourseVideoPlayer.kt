/*
 * Extends the base video player with interactive course features: a title, a clarity switcher and
 * a back button on one DictInteractiveCourseLayer, plus one-shot callbacks at chosen progress
 * marks. The constructor sets player options and a cookie header, then registers a single player
 * callback. That callback forwards start, prepare and end events to PlayStatusListener, forwards
 * progress to ProgressListener, and drives the timing map. Methods that reach the layer through
 * playingLayer do nothing while it is still null, so they only take effect after setupLayers has
 * created it.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import android.text.TextUtils
import com.baidu.dict.widget.videoplayer.layer.DictInteractiveCourseLayer
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.searchbox.player.callback.IVideoPlayerCallback
import com.baidu.searchbox.player.layer.AbsLayer

class DictInteractiveCourseVideoPlayer(context: Context) : DictBaseVideoPlayer(context) {

    /**
     * Created lazily in setupLayers and reused, so calling setupLayers again never makes a second
     * layer instance.
     */
    private var playingLayer: DictInteractiveCourseLayer? = null
    /**
     * Maps each progress mark to whether its callback has already fired since the last reset or
     * seek.
     */
    private var timings = HashMap<Int, Boolean>()
    private var timingNotifyCallback: ((Int) -> Unit)? = null
    private var playStatusListener: PlayStatusListener? = null
    private var progressListener: ProgressListener? = null
    /**
     * Ignores an empty key; otherwise switches the URL, then pushes the current clarity list back
     * to the layer and hides the panel, but only when clarityUrlList is non-null.
     */
    private var clarityBtnClickedCallback: (String) -> Unit = { key ->
        if (!TextUtils.isEmpty(key)) {
            changeClarityUrl(key)
            clarityUrlList?.let {
                playingLayer?.setClarity(it)
                playingLayer?.hidePanel()
            }
        }
    }

    init {
        setOption("enable-accurate-seek", "1")
        setOption("enable_filecache", "0")
        val params = HashMap<String, String>()
        // Sends the value from AppConfig.bduss as a Cookie header on the player's HTTP requests.
        params["Cookie"] = "BDUSS=" + AppConfig.bduss
        setHttpHeader(params)

        setPlayerListener()
    }

    override fun setupVideoInfo(videoInfo: VideoInfo) {
        super.setupVideoInfo(videoInfo)
        setScalingMode(2)
        playingLayer?.setTitle(videoInfo.title)
        // The clarity button callback is only wired when the video has a clarity list.
        videoInfo.clarityUrlList?.let {
            playingLayer?.setClarity(it)
            playingLayer?.setClarityBtnCallback(clarityBtnClickedCallback)
        }
    }

    fun setBackBtnCallback(backBtnClickedCallback: () -> Unit) {
        playingLayer?.setBackBtnCallback(backBtnClickedCallback)
    }

    /**
     * Adds marks to the existing map without clearing older ones, and duplicates collapse to one
     * key; re-adding a mark re-arms it to false.
     */
    fun setTiming(timings: List<Int>, timingNotifyCallback: (Int) -> Unit) {
        playingLayer?.setTickData(timings)

        timings.forEach {
            this.timings[it] = false
        }
        this.timingNotifyCallback = timingNotifyCallback
    }

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    fun setPlayStatusListener(playStatusListener: PlayStatusListener) {
        this.playStatusListener = playStatusListener
    }

    /**
     * Adds the course layer before calling super, so it is added ahead of any layers the base
     * class adds.
     */
    override fun setupLayers(context: Context) {
        if (null == playingLayer) {
            playingLayer = DictInteractiveCourseLayer()
        }
        addLayer(playingLayer!! as AbsLayer)
        super.setupLayers(context)
    }

    /**
     * Fires only on an exact match: with marks [10, 30], progress 10 fires once and flips to true,
     * so later ticks at 10 do nothing, and 29 or 31 never trigger mark 30.
     */
    private fun notifyTimingIfNeed(progress: Int) {
        if (!timings.containsKey(progress)) {
            return
        }

        if (timings[progress] == false) {
            timings[progress] = true
            timingNotifyCallback?.invoke(progress)
        }
    }

    /**
     * Re-arms every mark by changing values only, so no keys are added or removed.
     */
    private fun resetTiming() {
        timings.forEach {
            timings[it.key] = false
        }
    }

    private fun setPlayerListener() {
        setPlayerListener(object : IVideoPlayerCallback {
            override fun onPause() {
                log("onPause...")
            }

            override fun onStart() {
                log("onStart...")
                playStatusListener?.onStart()
            }

            override fun onResume() {
                log("onResume...")
            }

            // The end code is only logged; listeners get onComplete for every code.
            override fun onEnd(code: Int) {
                log("onEnd... $code")
                playStatusListener?.onComplete()
            }

            override fun onPrepared() {
                log("onPrepared...")
                playStatusListener?.onPrepared()
            }

            // After any seek, every mark can fire again, including marks before the new position
            // once playback reaches them.
            override fun onSeekEnd() {
                log("onSeekEnd...")
                resetTiming()
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                log("onVideoSizeChanged... $width $height")
            }

            override fun onError(what: Int, extra: Int, message: String) {
                log("onError... $what $extra $message")
            }

            override fun onInfo(what: Int, extra: Int) {
                log("onInfo... $what $extra")
            }

            override fun goBackOrForeground(isBack: Boolean) {
                log("goBackOrForeground... $isBack")
            }

            override fun onNetworkSpeedUpdate(speed: Int) {
                log("onNetworkSpeedUpdate..." + speed)
            }

            // Progress goes to the listener before the timing check, so a mark's callback runs
            // after onProgress for that same tick.
            override fun onUpdateProgress(progress: Int, buffer: Int, total: Int) {
                log("onUpdateProgress..." + progress + " " + buffer + " " + total)
                progressListener?.onProgress(progress, total)
                notifyTimingIfNeed(progress)
            }

            override fun onBufferStart() {
                log("onBufferStart...")
            }

            override fun onBufferEnd() {
                log("onBufferEnd...")
            }

        })
    }

    @Suppress("UNUSED_PARAMETER")
    private fun log(msg: String) {
    }

    /**
     * Receives lifecycle events relayed from the player callback; pause, resume and error events
     * are not forwarded.
     */
    interface PlayStatusListener {
        fun onStart()

        fun onPrepared()

        fun onComplete()
    }

    interface ProgressListener {
        fun onProgress(progress: Int, total: Int)
    }
}
