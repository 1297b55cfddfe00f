/*
 * A muted, looping video player for feed items that is bound to a FragmentActivity and releases
 * itself whenever playback should not continue. Construction rejects any other context, turns off
 * the file cache and registers an activity lifecycle observer that releases the player on pause
 * and destroy. init attaches the player to a container and, only when video info is given,
 * installs the event listener, enables looping, sets the video and mutes it. The listener reports
 * readiness through showVideoCallback: (true, false) when prepared, (true, true) on info code 904,
 * and (false, false) from release. Errors, player pause and info code 955 while off Wi-Fi all lead
 * to release.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.dict.widget.videoplayer.layer.ClickEventLayer
import com.baidu.kc.cyberplayer.BaseVideoPlayer
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.searchbox.player.callback.IVideoPlayerCallback
import com.baidu.searchbox.player.helper.VideoSystemHelper
import java.lang.ref.WeakReference

open class DictFeedMuteVideoPlayer constructor(context: Context) : BaseVideoPlayer(context) {
    private var clickEventLayer: ClickEventLayer? = null
    var weakActivity: WeakReference<FragmentActivity>? = null
    /**
     * Arguments are (ready, dataComplete); release sends a last (false, false) and then drops the
     * callback, so a second release sends nothing.
     */
    private var showVideoCallback: ((mReady: Boolean, mDataComplete: Boolean) -> Unit)? = null

    init {
        // A FragmentActivity is required because observerActivity reads its lifecycle.
        if (context !is FragmentActivity) {
            throw RuntimeException("DictVideoPlayer context is not FragmentActivity...")
        }
        setOption("enable_filecache", "0")
        // Held weakly so the player does not keep the activity reachable after it is gone.
        weakActivity = WeakReference(context)
        observerActivity()
    }

    override fun setupLayers(context: Context) {
        clickEventLayer = ClickEventLayer()
        addLayer(clickEventLayer!!)
    }

    override fun release() {
        // The base release runs first, then the owner is told playback is gone, and only after
        // that is the view detached from its container.
        super.release()
        showVideoCallback?.invoke(false, false)
        showVideoCallback = null
        detachFromContainer()
    }

    /**
     * With a null videoInfo this only attaches the view: no listener, looping or mute is set up.
     */
    fun init(parent: ViewGroup, videoInfo: VideoInfo? = null) {
        if (videoInfo != null) {
            setPlayerListener()
            videoInfo.isPlayLoop = true
            setVideoInfo(videoInfo)
            mute(true)
        }
        attachToContainer(parent)
    }

    fun setCallBack(callback: ((mReady: Boolean, mDataComplete: Boolean) -> Unit)?) {
        showVideoCallback = callback
    }

    fun setClickEventCallBack(callback: (() -> Unit)) {
        clickEventLayer?.setClickEventCallBack(callback)
    }

    override fun doPlay() {
        super.doPlay()
        // Runs after super.doPlay, so the off setting is the last keep-screen-on call made here.
        VideoSystemHelper.setKeepScreenOnOff(activity, false)
    }

    override fun goBackOrForeground(isForeground: Boolean) {
        super.goBackOrForeground(isForeground)
        VideoSystemHelper.setKeepScreenOnOff(activity, false)
    }

    private fun setPlayerListener() {
        setPlayerListener(object : IVideoPlayerCallback {
            override fun goBackOrForeground(isBack: Boolean) {
                log("goBackOrForeground... $isBack")
            }

            override fun onInfo(what: Int, extra: Int) {
                log("onInfo... $what $extra")
                if (what == 904) {
                    showVideoCallback?.invoke(true, true)
                }
                when (what) {
                    955 -> {
                        // Stop playback when not on Wi-Fi
                        weakActivity?.get()?.applicationContext?.let { context ->
                            if (NetworkUtils.isNotWifiStatus(context)) {
                                // Uses the application context from the weakly held activity; if
                                // that activity has been collected the check is skipped and
                                // playback goes on.
                                release()
                            }
                        }
                    }
                    904 -> {
                        showVideoCallback?.invoke(true, true)
                    }
                }
            }

            override fun onVideoSizeChanged(width: Int, height: Int) {
                log("onVideoSizeChanged... $width $height")
            }

            override fun onEnd(playEndTime: Int) {
                log("onEnd... $playEndTime")
            }

            override fun onBufferEnd() {
                log("onBufferEnd...")
            }

            override fun onBufferStart() {
                log("onBufferStart...")
            }

            override fun onNetworkSpeedUpdate(speed: Int) {
                log("onNetworkSpeedUpdate...$speed")
            }

            override fun onError(what: Int, extra: Int, errorType: String?) {
                log("onError... $what $extra $errorType")
                // Any error ends in release, which sends (false, false) to the owner.
                release()
            }

            override fun onUpdateProgress(pos: Int, max: Int, percent: Int) {
            }

            override fun onPrepared() {
                log("onPrepared...")
                showVideoCallback?.invoke(true, false)
            }

            override fun onResume() {
                log("onResume...")
            }

            override fun onPause() {
                log("onPause...")
                // A player pause fully releases instead of pausing, so the owner also gets (false,
                // false) here.
                release()
            }

            override fun onSeekEnd() {
                log("onSeekEnd...")
            }

            override fun onStart() {
                log("onStart...")
            }
        })
    }

    private fun observerActivity() {
        // The observer is only added while the activity is neither finishing nor destroyed;
        // otherwise the player never releases itself on lifecycle events.
        weakActivity?.get().run {
            this?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    it.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun activityDestroy() {
                            release()
                            // Clearing the reference after release makes later Wi-Fi checks find
                            // no activity and do nothing.
                            weakActivity?.clear()
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        fun activityPause() {
                            // Leaving the activity, even briefly, releases the player instead of
                            // pausing it.
                            release()
                        }
                    })
                }
            }
        }
    }

    /**
     * Empty body, so every message passed by the listener is discarded.
     */
    fun log(msg: String) {
    }
}
