/*
 * Wraps a base video player with its display layers, a warning before playing off Wi-Fi, and
 * automatic pause, resume and release tied to the host activity's lifecycle. The constructor
 * requires a FragmentActivity, which it holds weakly and observes: ON_PAUSE pauses playback,
 * ON_RESUME resumes it only if the observer paused it, and ON_DESTROY releases the player. start()
 * shows a quit/continue dialog instead of playing when off Wi-Fi, unless the user has already
 * chosen continue. While playing, a Wi-Fi callback pauses and re-shows the dialog if Wi-Fi drops;
 * release() unregisters that callback.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.baidu.dict.R
import com.baidu.dict.widget.videoplayer.layer.BgLayer
import com.baidu.dict.widget.videoplayer.layer.DictErrorLayer
import com.baidu.dict.widget.videoplayer.layer.LoadingLayer
import com.baidu.kc.cyberplayer.BaseVideoPlayer
import com.baidu.kc.cyberplayer.model.VideoInfo
import com.baidu.kc.toast.ToastHelper
import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.kc.tools.widget.CommonDialog

import java.lang.ref.WeakReference

open class DictBaseVideoPlayer(context: Context) : BaseVideoPlayer() {

    companion object {
        /**
         * Kept in the companion, so one continue tap lets every player instance skip the dialog
         * for the rest of the process; the shown code only ever sets it to true.
         */
        private var agreeSkipCheckNetwork = false
    }

    private var bgLayer: BgLayer? = null

    private var loadingLayer: LoadingLayer? = null

    private var errLayer: DictErrorLayer? = null

    private var netStatusCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Set only when the lifecycle observer paused playback itself, so ON_RESUME does not restart a
     * video the user paused by hand.
     */
    private var isAutoPause = false

    var weakActivity: WeakReference<FragmentActivity>? = null

    @Override
    override fun setupLayers(context: Context) {
        // Layers are created once and kept, so a repeated setupLayers call adds the same instances
        // rather than new ones.
        if (bgLayer == null) {
            bgLayer = BgLayer()
        }
        if (loadingLayer == null) {
            loadingLayer = LoadingLayer()
        }
        if (errLayer == null) {
            errLayer = DictErrorLayer()
        }
        addLayer(bgLayer ?: throw NullPointerException())
        addLayer(loadingLayer ?: throw NullPointerException())
        errLayer?.let { addLayer(it) }
    }

    /**
     * @info init and setData
     */
    open fun init(parent: ViewGroup, videoInfo: VideoInfo? = null) {
        // With a null videoInfo the player is still attached and scaled; data can be supplied
        // later through setupVideoInfo.
        videoInfo?.let {
            setVideoInfo(it)
            bgLayer?.setPoster(it.poster)
        }
        attachToContainer(parent)
        setScalingMode()
    }

    /**
     * @info when u just update videoInfo
     */
    open fun setupVideoInfo(videoInfo: VideoInfo) {
        setVideoInfo(videoInfo)
        bgLayer?.setPoster(videoInfo.poster)
    }

    @Override
    override fun start() {
        activity?.let {
            // Off Wi-Fi with no prior agreement, the dialog replaces playback, and its continue
            // button calls start() again, which then passes because the flag is set. After
            // agreement, each start off Wi-Fi still shows a toast.
            val netStatusBad = NetworkUtils.isNotWifiStatus(it.applicationContext);
            if (!agreeSkipCheckNetwork && netStatusBad) {
                showNetTipDialog()
            } else {
                super.start()
                // registerNetworkStatus first drops any earlier callback, so repeated starts do
                // not stack callbacks.
                registerNetworkStatus()

                if (netStatusBad) {
                    ToastHelper.shortToast(
                        it.applicationContext,
                        R.string.video_net_tip_mobile_playing
                    )
                }
            }
        }
    }

    @Override
    override fun release() {
        super.release()
        unregisterNetworkStatus()
    }

    fun setScalingMode(mode: Int = 1) {
        super.setVideoScalingMode(mode)
    }

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and the null initializer of weakActivity would otherwise overwrite the reference set
     * here.
     */
    init {
        if (context is FragmentActivity) {
            weakActivity = WeakReference(context)
            observerActivity()
        } else {
            // An application or other non-FragmentActivity context fails at construction.
            throw RuntimeException("DictVideoPlayer context is not FragmentActivity...")
        }
    }

    private fun observerActivity() {
        weakActivity?.get()?.let {
            // An activity that is already finishing or destroyed gets no observer, so this player
            // is never auto-paused or auto-released.
            if (!it.isFinishing && !it.isDestroyed)
                it.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
                    fun activityResume() {
                        if (isAutoPause) {
                            isAutoPause = false
                            try {
                                resume()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
                    fun activityPause() {
                        if (isPlaying()) {
                            try {
                                // If pause throws, isAutoPause stays false and the next resume
                                // will not restart playback.
                                pause()
                                isAutoPause = true
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
                    fun activityDestroy() {
                        // Release runs before the reference is cleared because
                        // unregisterNetworkStatus needs the activity to reach ConnectivityManager.
                        release()
                        weakActivity?.clear()
                    }

                })
        }
    }

    private fun registerNetworkStatus() {
        unregisterNetworkStatus()

        val builder = NetworkRequest.Builder();
        // Only Wi-Fi transport is requested, so onLost fires when a Wi-Fi network drops, not on
        // mobile data changes.
        val request = builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()

        netStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                super.onLost(network)
                // Network callbacks arrive off the main thread, so player and dialog work is
                // posted to the UI thread.
                weakActivity?.get()?.runOnUiThread {
                    if (isPlaying()) {
                        if (!agreeSkipCheckNetwork) {
                            pause()
                            showNetTipDialog()
                        } else {
                            weakActivity?.get()?.let {
                                ToastHelper.shortToast(
                                    it.applicationContext,
                                    R.string.video_net_tip_mobile_playing
                                )
                            }
                        }
                    }
                }
            }
        }

        var conn = weakActivity?.get()?.getSystemService(Context.CONNECTIVITY_SERVICE)
        if (conn is ConnectivityManager) {
            netStatusCallback?.let {
                conn.registerNetworkCallback(request, it)
            }
        }
    }

    private fun unregisterNetworkStatus() {
        var conn = weakActivity?.get()?.getSystemService(Context.CONNECTIVITY_SERVICE)
        // When the activity is gone, no manager is found and the callback stays registered and
        // non-null.
        if (conn is ConnectivityManager) {
            netStatusCallback?.let { conn.unregisterNetworkCallback(it) }
            netStatusCallback = null
        }
    }

    private fun showNetTipDialog() {
        weakActivity?.get()?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                val dialog = CommonDialog.Builder().build(it)
                    .setTitleText(
                        R.string.common_reminder,
                    )
                    .setContent(R.string.video_net_tip_content)
                    .setButtonText(R.string.common_quit, R.string.video_net_tip_continue)
                    .setListener(object : CommonDialog.OnCommonDialogClick {
                        override fun onDialogLeftClick() {
                            // Quitting finishes the host activity, whose ON_DESTROY then releases
                            // the player.
                            it.finish()
                        }

                        override fun onDialogRightClick() {
                            agreeSkipCheckNetwork = true
                            // A player paused after Wi-Fi loss is resumed. Otherwise start() runs
                            // again and now skips the dialog because the flag is set.
                            if (isPause()) {
                                this@DictBaseVideoPlayer.resume()
                            } else {
                                this@DictBaseVideoPlayer.start()
                            }
                        }
                    })
                dialog.show();
            }
        }
    }


}
