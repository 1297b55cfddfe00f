/*
 * Drives a universal player for the given room id, forwarding progress to registered listeners and
 * handling audio focus. Pauses skip the parent flow and stop the kernel directly, remembering
 * whether the last pause was type 1 so that non-forced resumes, including the one on focus gain,
 * keep that pause. Stop and release record a stop-time statistic first.
 */
package com.baidu.kc.live.impl.player

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import com.baidu.searchbox.live.interfaces.player.LivePlayer
import com.baidu.searchbox.player.UniversalPlayer
import com.baidu.searchbox.player.layer.BaseKernelLayer
import com.baidu.searchbox.player.utils.MainThreadUtil

open class LiveVideoPlayer(roomId: String) : UniversalPlayer(null, BaseKernelLayer("NormalVideoKernel"), roomId), LivePlayer {
    /**
     * Rewritten on every pause: true only for pause type 1, and while true a non-forced resume is
     * skipped.
     */
    private var isUserPaused = false

    open fun getLiveType(): String {
        return "1"
    }

    private var listenerList = arrayListOf<LivePlayer.OnProgressChangeListener>()

    override fun setupPlayer(context: Context?, kernelLayer: BaseKernelLayer?) {
        super.setupPlayer(context, kernelLayer)
        getLayerContainer().setClickable(false)
    }

    override fun getPlayerStageType(): Int {
        return 8
    }

    override fun onInfo(what: Int, extra: Int, obj: Any?): Boolean {
        // On info code 910 the position, buffered position and duration go to every progress
        // listener; the parent still handles every code.
        if (what == 910) {
            onUpdateProgress(getPosition(), getBufferingPosition(), getDuration())
        }
        return super.onInfo(what, extra, obj)
    }

    override fun resume(isForce: Boolean) {
        // Does nothing unless paused; a forced call always resumes through the parent, otherwise a
        // type 1 pause holds, e.g. pauseInternal(1) then resume(false) stays paused.
        if (isPause()) {
            if (isForce) {
                super.resume()
            } else {
                if (!isUserPaused) {
                    this.resume()
                }
            }
        }
    }

    override fun resetDefaultSwitchHelper() {
    }

    override fun saveProgressToDb() {
    }

    override fun doPlay() {
        // Audio focus is requested only after the parent has started playback.
        super.doPlay()
        requestAudioFocus()
    }

    override fun addProgressListener(listener: LivePlayer.OnProgressChangeListener) {
        listenerList.add(listener)
    }

    override fun removeProgressListener(listener: LivePlayer.OnProgressChangeListener) {
        listenerList.remove(listener)
    }

    override fun onUpdateProgress(progress: Int, buffer: Int, max: Int) {
        for (listener in listenerList) {
            listener.onUpdateProgress(progress, buffer, max)
        }
    }

    override fun pauseInternal(pauseType: Int) {
        isUserPaused = (pauseType == 1)
        // Always takes the intercepting branch below, so the parent's pause steps are bypassed.
        pauseInternal(pauseType, true)
    }

    private fun pauseInternal(pauseType: Int, isIntercept: Boolean) {
        // 直接暂停内核，不走父类的暂停流程
        if (isIntercept) {
            val kernelLayer = mKernelLayer
            // With no kernel layer nothing is paused, although the user-pause flag has already
            // been updated.
            if (kernelLayer != null) {
                mVideoSession.controlEventTrigger.pause(pauseType)
                kernelLayer.pause()
                statDispatcher.pause()
            }
        } else {
            super.pauseInternal(pauseType)
        }
    }

    override fun setMode(mode: String) {
        mCurrentMode = mode
    }

    override fun checkMode(mode: String): Boolean {
        return TextUtils.equals(mCurrentMode, mode)
    }

    override fun setVideoInfo(videoInfo: HashMap<Int, String>?) {
        // Only the entry under key 0 is used; a null map or a missing key leaves the current url
        // unchanged.
        val the720p = videoInfo?.get(0)
        if (the720p != null) {
            super.setVideoUrl(the720p)
        }
    }

    override fun onAudioFocusChanged(focusChange: Int) {
        onAudioFocusChanged(focusChange, true)
    }

    private fun onAudioFocusChanged(focusChange: Int, isIntercept: Boolean) {
        if (!isIntercept) {
            super.onAudioFocusChanged(focusChange)
        }
        // A muted player ignores every focus change.
        if (isPlayerMute()) {
            return
        }
        MainThreadUtil.runOnUiThread(Runnable {
            when(focusChange) {
                // Resumes non-forced and only in the foreground, so a type 1 pause survives
                // regaining focus.
                AudioManager.AUDIOFOCUS_GAIN -> if (isPause() && isForeground()) {
                    resume(false)
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    if (isPlaying()) {
                        // Pause type 2 clears the user-pause flag, so a later focus gain can
                        // resume playback.
                        pauseInternal(2)
                    }
                    mHasAudioFocus = false
                }
                AudioManager.AUDIOFOCUS_LOSS -> {
                    if (isPlaying()) {
                        pauseInternal(2)
                    }
                    abandonAudioFocus()
                }
            }
        })
    }

    override fun imCloseTimeStatistics() {
        val map = HashMap<String, String>()
        map["type"] = 20487.toString()
        map["im_close_time"] = System.currentTimeMillis().toString()
        setExternalInfo("statistics_info", map)
    }

    override fun stopTimeStatistics() {
        val map = HashMap<String, String>()
        map["type"] = 20513.toString()
        map["stop_time"] = System.currentTimeMillis().toString()
        setExternalInfo("statistics_info", map)
    }

    override fun release() {
        stopTimeStatistics()
        super.release()
        // Listeners are dropped last, so none receive further progress updates.
        listenerList.clear()
    }

    override fun stop() {
        stopTimeStatistics()
        super.stop()
    }


}
