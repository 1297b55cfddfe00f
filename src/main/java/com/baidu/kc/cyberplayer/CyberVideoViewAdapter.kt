/*
 * Adapts the Cyber player's BVideoView to the IVideoView interface, so callers can drive playback
 * through one abstraction. Control calls such as start, pause, seekTo and setSpeed are passed
 * straight to the wrapped view. The player callbacks this class implements are passed on to the
 * one IVideoViewListener set through setPlayerListener. The autoPlay flag is the only state shared
 * between the two paths: play stores it and onPrepared reads it. Clarity, head-and-tail and
 * snapshot queries report that these features are absent.
 */
package com.baidu.kc.cyberplayer

import android.content.Context
import android.graphics.Bitmap
import android.util.ArrayMap
import android.view.View
import com.baidu.cyberplayer.sdk.BVideoView
import com.baidu.cyberplayer.sdk.CyberPlayerManager
import com.baidu.kc.library.videoviewinterface.IVideoView
import com.baidu.kc.library.videoviewinterface.IVideoViewListener

class CyberVideoViewAdapter(private val videoView: BVideoView) :
    IVideoView,
    CyberPlayerManager.OnPreparedListener,
    CyberPlayerManager.OnCompletionListener,
    CyberPlayerManager.OnSeekCompleteListener,
    CyberPlayerManager.OnErrorListener,
    CyberPlayerManager.OnInfoListener,
    CyberPlayerManager.OnVideoSizeChangedListener,
    CyberPlayerManager.OnBufferingUpdateListener {

    private var context: Context? = null
    private var listener: IVideoViewListener? = null
    /**
     * Set by the latest accepted play call and read in onPrepared; it stays false unless a play
     * overload passed true.
     */
    private var autoPlay = false

    override fun getVideoView() = videoView as View

    override fun initSdk(context: Context?) {
        this.context = context
    }

    override fun setPlayerListener(listener: IVideoViewListener?) {
        this.listener = listener
    }

    /**
     * Returns false for a null, empty or whitespace-only source, without touching the view or
     * autoPlay. Otherwise it stores autoPlay before setting the path, so a later prepare sees the
     * new value, and then applies looping.
     */
    private fun doPlay(videoStr: String?, clarity: Int = -1, autoPlay: Boolean = false, loop: Boolean = false): Boolean {
        if (videoStr.isNullOrBlank()) {
            return false
        }
        this.autoPlay = autoPlay
        videoView.setVideoPath(videoStr)
        videoView.setLooping(loop)
        return true
    }

    /**
     * Goes through the clarity overload, so the source loads with no auto-start and no looping.
     */
    override fun play(videoStr: String?) = play(videoStr, -1)

    override fun play(videoStr: String?, clarity: Int) = doPlay(videoStr, clarity)

    override fun play(videoStr: String?, autoPlay: Boolean) = doPlay(videoStr, autoPlay = autoPlay)

    override fun play(videoStr: String?, autoPlay: Boolean, loop: Boolean) =
        doPlay(videoStr, autoPlay = autoPlay, loop = loop)

    override fun start() {
        videoView.start()
    }

    override fun pause() {
        videoView.pause()
    }

    override fun stop() {
        videoView.stopPlayback()
    }

    override fun release() {
        videoView.destory()
    }

    override fun isPlaying() = videoView.isPlaying

    override fun initVideoView() {
    }

    /**
     * The view reports duration and position as Int, and they are widened to Long for the
     * interface.
     */
    override fun getDuration(): Long = videoView.duration.toLong()

    override fun getCurrentPosition(): Long = videoView.currentPosition.toLong()

    override fun seekTo(position: Int) {
        videoView.seekTo(position)
    }

    override fun muteOrUnmuteAudio(mute: Boolean) {
        videoView.muteOrUnmuteAudio(mute)
    }

    override fun getDownloadSpeed(): Long = videoView.downloadSpeed.toLong()

    /**
     * Mute and speed are reported as supported because the view exposes both; head-and-tail
     * skipping is reported as unsupported.
     */
    override fun canSetMute() = true

    override fun canSetSpeed() = true

    override fun canSkipHeadAndTail() = false

    override fun setSpeed(speed: Float) {
        videoView.setSpeed(speed)
    }

    override fun changeClarity(clarity: Int) {

    }

    override fun getClarityList(): List<Int>? {
        return null
    }

    override fun getCurrentClarity(): Int {
        return -1
    }

    override fun setClarityList(map: ArrayMap<Int, Int>?) {
    }

    override fun skipHeadAndTail(isSkip: Boolean) {
    }

    override fun getHeadAndTailTime(): Array<Long>? {
        return null
    }

    override fun getShotPic(): Bitmap? {
        return null
    }

    /**
     * layoutType is passed on unchanged as the view's scaling mode, so callers must supply the
     * SDK's mode values.
     */
    override fun setVideoViewLayout(layoutType: Int) {
        videoView.setVideoScalingMode(layoutType)
    }

    override fun setOption(key: String?, value: String?) {
        videoView.setOption(key, value)
    }

    override fun unitSdk(context: Context?) {
    }

    override fun unitVideoView() {
    }

    /**
     * Notifies the listener first, then starts only if the latest play call asked for auto-play. A
     * source loaded through play(videoStr) waits for an explicit start.
     */
    override fun onPrepared() {
        listener?.onPrepared()
        if (autoPlay) {
            start()
        }
    }

    override fun onCompletion() {
        listener?.onCompletion()
    }

    override fun onSeekComplete() {
        listener?.onSeekComplete()
    }

    override fun onBufferingUpdate(percent: Int) {
        listener?.onBufferingUpdate(percent)
    }

    /**
     * Only the what code reaches the listener; extra and the object argument are dropped, and the
     * method returns false.
     */
    override fun onError(what: Int, extra: Int, any: Any?): Boolean {
        listener?.onError(what)
        return false
    }

    /**
     * Codes other than the three below are ignored, and the method returns false in every case.
     */
    override fun onInfo(what: Int, extra: Int, any: Any?): Boolean {
        when (what) {
            // buffering started
            701 -> {
                listener?.onBufferStart()
            }
            // buffering ended
            702 -> {
                listener?.onBufferEnd()
            }
            // first frame rendered
            904 -> {
                listener?.onFirstFrame()
            }
        }
        return false
    }

    /**
     * Only the width and height are passed on; sarNum and sarDen are dropped.
     */
    override fun onVideoSizeChanged(width: Int, height: Int, sarNum: Int, sarDen: Int) {
        listener?.onVideoSizeChanged(width, height)
    }

}
