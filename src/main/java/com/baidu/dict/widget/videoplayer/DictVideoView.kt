/*
 * A FrameLayout that inflates the player layout, binds its child views, and passes itself to the
 * inner video view as the listener for playback events. Call init() after construction. It
 * registers this view with videoView and creates the duration stat. Before init, setPage, onStart
 * and onPause do nothing because playStat is still null. Progress ticks update the seek bar and
 * the current-time label. onPrepared fills in the total time, and the first rendered frame hides
 * the cover image.
 */
package com.baidu.dict.widget.videoplayer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.baidu.dict.R
import com.baidu.kc.statistics.VideoPlayDurationStat
import com.baidu.kc.tools.utils.toDuration

class DictVideoView : FrameLayout, IDictVideoViewListener {

    @BindView(R.id.video_view)
    lateinit var videoView: DictBaseVideoView

    @BindView(R.id.bottom_seek_progress)
    lateinit var progressSeekBar: SeekBar

    @BindView(R.id.current)
    lateinit var currentTime: TextView

    @BindView(R.id.total)
    lateinit var totalTime: TextView

    @BindView(R.id.video_cover)
    lateinit var coverView: ImageView

    @BindView(R.id.layout_bottom)
    lateinit var layoutBottom: ViewGroup

    @BindView(R.id.fullscreen)
    lateinit var fullscreenBtn: ImageView

    private var unBinder: Unbinder? = null
    /**
     * This stays null until init() runs, so any stat calls made before then are skipped.
     */
    private var playStat: VideoPlayDurationStat? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        View.inflate(context, R.layout.layout_dict_video_view, this)
        unBinder = ButterKnife.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unBinder?.unbind()
    }

    fun init() {
        videoView.init(this)
        playStat = VideoPlayDurationStat()
    }

    fun setPage(page: String?) {
        if (page != null) playStat?.setPage(page)
    }

    /**
     * For example, position 1500 and duration 6000 give 25. toInt truncates, so 1999 of 6000 gives
     * 33 rather than 33.3.
     */
    private fun setProcess(position: Int, duration: Int) {
        // Percentage of the video played; a zero duration is treated as 1 to avoid dividing by zero
        val progress: Int = (position.toFloat() / (if (duration == 0) 1 else duration) * 100).toInt()
        progressSeekBar.progress = progress
        currentTime.text = position.toDuration
    }

    override fun onPrepared() {
        totalTime.text = videoView.duration.toDuration
    }

    override fun onStart() {
        playStat?.onResume()
    }

    override fun onPause() {
        playStat?.onPause()
    }

    /**
     * The cover stays visible through prepare and start, and it is hidden only when the first
     * frame arrives.
     */
    override fun onFirstFrame() {
        coverView.visibility = View.GONE
    }

    /**
     * The duration is read again from videoView on every tick instead of being cached in
     * onPrepared.
     */
    override fun onProcess(position: Int) {
        setProcess(position, videoView.duration)
    }

    override fun onBufferEnd() {

    }

    override fun onBufferStart() {

    }

    override fun onCompletion() {

    }

    override fun onError(what: Int, extra: Int, obj: Any?) {

    }
}
