/*
 * Wraps the player view so that its events reach an optional listener and its playback follows the
 * host activity. init stores the listener and a weak activity reference, but only when the view's
 * context is a FragmentActivity. setUp then loads the URL and registers an
 * ActivityLifecycleObserver, so init must run first or no observer is added. The overridden start,
 * pause and player callbacks forward to the listener after the base call, except onError, which
 * notifies it first.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.baidu.cyberplayer.sdk.BVideoView
import java.lang.ref.WeakReference

class DictBaseVideoView : BVideoView {
    private var listener: IDictVideoViewListener? = null
    private var weakActivity:WeakReference<FragmentActivity>? = null
    /**
     * Set by the lifecycle observer when it pauses a playing video, so resume restarts only in
     * that case.
     */
    var isAutoPause = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun init(listener: IDictVideoViewListener) {
        setOption("framedrop", "5")
        val ctx = context
        // With any other context the listener stays null, so every callback below reaches no one.
        if(ctx is FragmentActivity){
            weakActivity = WeakReference(ctx)
            this.listener = listener
        }
    }

    fun setUp(url:String)  {
        setVideoPath(url)
        observerActivity()
    }

    private fun observerActivity() {
        val activity = weakActivity?.get()
        // A finishing or destroyed activity gets no observer, so nothing calls destory on this
        // view when that activity is destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            activity.lifecycle.addObserver(ActivityLifecycleObserver(this))
        }
    }

    override fun destory() {
        // Dropping the listener and activity reference means any callback fired after this point
        // notifies nothing.
        listener = null
        weakActivity?.clear()
        super.destory()
    }

    override fun start() {
        super.start()
        listener?.onStart()
    }

    override fun pause() {
        super.pause()
        listener?.onPause()
    }

    override fun isPlaying(): Boolean {
        return super.isPlaying()
    }

    // Playback starts as soon as the player is prepared
    override fun onPrepared() {
        super.onPrepared()
        if (duration > 0) {
            duration
        }
        start()

        listener?.onPrepared()
    }

    override fun onCompletion() {
        super.onCompletion()
        listener?.onCompletion()
    }

    override fun onError(what: Int, extra: Int, detailMessage: Any?): Boolean {
        listener?.onError(what, extra, detailMessage)
        return super.onError(what, extra, detailMessage)
    }

    // 701/702: buffering start/end, 904: first frame, 910: progress in extra
    override fun onInfo(what: Int, extra: Int, detailMessage: Any?): Boolean {
        if (what == 701) {
            listener?.onBufferStart()
        } else if (what == 702) {
            listener?.onBufferEnd()
        } else if (what == 904) {
            listener?.onFirstFrame()
        } else if (what == 910) {
            listener?.onProcess(extra)
        }
        return super.onInfo(what, extra, detailMessage)
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
    }

    override fun onVideoSizeChanged(width: Int, height: Int, sar_num: Int, sar_den: Int) {
        super.onVideoSizeChanged(width, height, sar_num, sar_den)
    }
}
