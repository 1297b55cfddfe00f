/*
 * Pairs a tick-marked seek bar with two labels for current position and total duration, both
 * formatted as seconds by toDurationFromSecond. Playback state comes in through syncPos, which
 * sets progress, max and secondary progress, while user drags are passed on to an optional
 * listener. isSeeking is true between the start and stop of a touch drag. While it is set, syncPos
 * ignores updates so the thumb does not jump away from the user's finger. The constructors inflate
 * the layout and bind the lateinit views, so every setter can rely on them.
 */
package com.baidu.dict.widget.videoplayer.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView

import com.baidu.dict.R
import com.baidu.kc.tools.utils.toDurationFromSecond

class InteractiveCourseSeekBar : FrameLayout, SeekBar.OnSeekBarChangeListener {
    private var mListener: IVideoSeekBarListener? = null
    lateinit var mProgressView: TextView
    private lateinit var mDurationView: TextView
    private lateinit var mSeekBar: TickMarkSeekBar
    /**
     * Set only by the touch-tracking callbacks below, but public so owners can read it.
     */
    var isSeeking = false

    constructor(context: Context) : super(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val context = context
        LayoutInflater.from(context).inflate(R.layout.view_player_seekbar_ic, this)
        mProgressView = findViewById<TextView>(R.id.progress_tv)!!
        mDurationView = findViewById<TextView>(R.id.duration_tv)!!
        mSeekBar = findViewById<TickMarkSeekBar>(R.id.seek_bar)!!
        mSeekBar.setOnSeekBarChangeListener(this)
    }

    fun setTickData(ticks: List<Int>) {
        mSeekBar.setTickData(ticks)
    }

    /**
     * Values are seconds. For example, pos 75, dur 300 and buffer 120 give progress 75 of max 300
     * with secondary progress 120.
     */
    fun syncPos(pos: Int, dur: Int, buffer: Int) {
        if (isSeeking) {
            return
        }
        setPosition(pos)
        setDuration(dur)
        setBufferingPosition(buffer)
    }

    /**
     * This runs for user drags and for programmatic progress changes. The position label therefore
     * follows the thumb while dragging, and the listener can tell the two cases apart by fromUser.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        setPosition(progress);
        mListener?.onProgressChanged(seekBar, progress, fromUser)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isSeeking = true
        mListener?.onStartTrackingTouch(seekBar)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isSeeking = false
        mListener?.onStopTrackingTouch(seekBar)
    }

    fun setSeekBarHolderListener(listener: IVideoSeekBarListener) {
        mListener = listener
    }

    /**
     * If the formatted time is null or empty, the label keeps its previous text.
     */
    fun setPosition(position: Int) {
        mSeekBar.progress = position;
        val time = position.toDurationFromSecond;
        if (!TextUtils.isEmpty(time)) {
            mProgressView.text = time;
        }
    }

    fun setDuration(duration: Int) {
        mSeekBar.max = duration
        val time = duration.toDurationFromSecond
        if (!TextUtils.isEmpty(time)) {
            mDurationView.text = time
        }
    }

    fun setBufferingPosition(bufferingPos: Int) {
        mSeekBar.secondaryProgress = bufferingPos;
    }

    /**
     * Mirrors SeekBar.OnSeekBarChangeListener, so the owner gets drag events after this view has
     * updated its own state.
     */
    interface IVideoSeekBarListener {
        fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: SeekBar?)
        fun onStopTrackingTouch(seekBar: SeekBar?)
    }
}
