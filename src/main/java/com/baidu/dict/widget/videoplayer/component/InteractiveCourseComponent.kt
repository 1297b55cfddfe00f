/*
 * Drives an on-screen control overlay for an interactive course video. It inflates its layout once
 * and keeps the play icon, seek bar and thin progress bar in step with player status and events.
 * Taps become player calls or caller callbacks. setTitle, setClarity and setTickData act on views
 * found in initComponent, so called before it they change nothing visible. Parent visibility
 * switches between the full control groups and the bare progress bar. Releasing the seek bar sends
 * the chosen position back as a layer event.
 */
package com.baidu.dict.widget.videoplayer.component

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import com.baidu.dict.R
import com.baidu.dict.widget.videoplayer.view.InteractiveCourseSeekBar
import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.component.AbsComponent
import com.baidu.searchbox.player.constants.PlayerStatus
import com.baidu.searchbox.player.event.LayerEvent
import com.baidu.searchbox.player.event.VideoEvent

class InteractiveCourseComponent : AbsComponent(), View.OnClickListener, InteractiveCourseSeekBar.IVideoSeekBarListener {
    private var view: ViewGroup? = null
    private var topShadow: View? = null
    private var bottomShadow: View? = null
    private var titleView: TextView? = null
    private var backBtn: View? = null
    private var playBtn: ImageView? = null
    private var clarityBtn: TextView? = null
    private var seekBar: InteractiveCourseSeekBar? = null
    private var progressBar: ProgressBar? = null
    private var clarityLayout: ViewGroup? = null
    private var clarityListLayout: LinearLayout? = null
    private var topGroup: View? = null
    private var bottomGroup: View? = null
    /**
     * Set by the host; a tap on the back button does nothing while this is null.
     */
    private var backBtnClickedCallback: (() -> Unit)? = null
    /**
     * Receives the tapped clarity entry's title, not its key, despite the parameter name.
     */
    private var clarityBtnClickedCallback: ((key: String) -> Unit)? = null

    override fun getContentView(): View? {
        return view
    }

    override fun initComponent() {
        // Guards against inflating again, which would replace the views and lose the listeners
        // already attached.
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            // Inflated with no parent, so the returned view is the layout root itself; a root that
            // is not a ViewGroup leaves every field below null.
            view = inflater.inflate(R.layout.layout_player_interactive_course, null) as? ViewGroup
            topShadow = view?.findViewById(R.id.top_shadow)
            bottomShadow = view?.findViewById(R.id.bottom_shadow)
            titleView = view?.findViewById(R.id.video_title)
            backBtn = view?.findViewById(R.id.video_back)
            backBtn?.setOnClickListener(this)
            playBtn = view?.findViewById(R.id.video_play)
            playBtn?.setOnClickListener(this)
            clarityBtn = view?.findViewById(R.id.video_clarity)
            seekBar = view?.findViewById(R.id.video_seekBar)
            seekBar?.setSeekBarHolderListener(this)
            progressBar = view?.findViewById(R.id.progress_bar)
            clarityLayout = view?.findViewById(R.id.video_clarity_layout)
            clarityListLayout = view?.findViewById(R.id.video_clarity_list_layout)
            topGroup = view?.findViewById(R.id.top_group)
            bottomGroup = view?.findViewById(R.id.bottom_group)
        }
    }

    /**
     * Only PREPARED, RESUME and START show the pause icon; every other status, including null,
     * falls back to the play icon.
     */
    override fun onPlayerStatusChanged(curStatus: PlayerStatus?, preStatus: PlayerStatus?) {
        when (curStatus) {
            PlayerStatus.PREPARED,
            PlayerStatus.RESUME,
            PlayerStatus.START -> {
                setPlayIcon(true)
            }
            else -> setPlayIcon()
        }
    }

    override fun onEventNotify(event: VideoEvent) {
        event.let {
            when (it.action) {
                "player_event_on_prepared" -> {
                    bindSeekBarDuration()
                }
                "control_event_status_sync" -> {
                    // Shows the pause icon whenever the player is not paused, so an idle player
                    // also gets it here.
                    setPlayIcon(!videoPlayer.isPause)
                }
                "control_event_pause" -> setPlayIcon()
                "control_event_resume" -> setPlayIcon(true)
                "control_event_sync_progress" -> {
                    // Extras 1, 2 and 3 carry position, maximum and buffer; the same numbers feed
                    // both bars so they agree, e.g. 30000 of 60000 fills each halfway.
                    val d = event.getIntExtra(1)
                    val max = event.getIntExtra(2)
                    val buffer = event.getIntExtra(3)
                    syncPos(d, max, buffer)
                    progressBar?.max = max
                    progressBar?.progress = d
                    progressBar?.secondaryProgress = buffer
                }
                "layer_event_change_clarity" -> {
                }
                "player_event_on_info" -> {
                    // Codes 904 and 956 always show the pause icon, while 702 does so only if the
                    // player reports it is playing.
                    val what = it.getIntExtra(1)
                    when (what) {
                        904,
                        956 -> setPlayIcon(true)
                        702 -> {
                            if (videoPlayer.isPlaying) setPlayIcon(true)
                        }
                    }
                }
                "layer_event_position_slide" -> {
                    val slideFrom = it.getIntExtra(2)
                    val slideTo = it.getIntExtra(3)
                    // The two extras are added, so 10000 and 5000 move the seek bar to 15000.
                    seekBar?.setPosition(slideFrom + slideTo)
                }
            }
        }
    }

    override fun onParentVisibleChanged(visibility: Int) {
        if(visibility == View.VISIBLE){
            viewVisibleChanged(true)
        }else{
            viewVisibleChanged(false)
        }
    }

    /**
     * Full controls and the thin progress bar are shown alternately, so playback progress stays
     * visible while the controls are hidden.
     */
    private fun viewVisibleChanged(show: Boolean) {
        if(show){
            topGroup?.visibility = View.VISIBLE
            bottomGroup?.visibility = View.VISIBLE
            progressBar?.visibility = View.INVISIBLE
        }else{
            topGroup?.visibility = View.INVISIBLE
            bottomGroup?.visibility = View.INVISIBLE
            // Also closes an open clarity list, so it does not reappear with the controls later.
            clarityLayout?.visibility = View.INVISIBLE
            progressBar?.visibility = View.VISIBLE
        }
    }

    fun setTitle(title: String){
        titleView?.text = title
    }

    fun setClarity(list: ClarityUrlList) {
        // An empty list leaves the clarity button untouched.
        if(list.size > 0){
            setupClarityData(list)
        }
    }

    fun setBackBtnCallback(cb:(() -> Unit)) {
        backBtnClickedCallback = cb
    }

    fun setClarityBtnCallback(cb:((key:String) -> Unit)) {
        clarityBtnClickedCallback = cb
    }

    fun setTickData(list: List<Int>){
        seekBar?.setTickData(list)
    }

    private fun setupClarityData(list: ClarityUrlList){
        clarityBtn?.text = list.mCurrentClarityUrl?.mTitle
        clarityBtn?.visibility = View.VISIBLE
        // With a single clarity the button shows its title but gets no listener, so the list can
        // never open.
        if(list.size > 1){
            clarityBtn?.setOnClickListener(this)
            // Clears earlier entries so repeated calls do not duplicate them.
            clarityListLayout?.removeAllViews()
            list.forEach { url ->
                val textView = makeClarityBtn(
                    url.mTitle,
                    TextUtils.equals(url.mKey, list.mCurrentClarityUrl?.mKey)
                )
                // Each entry is sized 236 by 44 through toPx before being added.
                clarityListLayout?.addView(textView, 236.toPx, 44.toPx)
                textView.setOnClickListener {
                    // 标题作为返回key
                    clarityBtnClickedCallback?.invoke(url.mTitle)
                    // Reverses what tapping the clarity button did in onClick, closing the list
                    // and bringing back the bottom controls.
                    clarityLayout?.visibility = View.INVISIBLE
                    bottomGroup?.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun makeClarityBtn(text: String?, selected: Boolean): TextView {
        val btn = LayoutInflater.from(context).inflate(R.layout.view_player_clarity_btn, null) as TextView
        btn.text = text
        // The selected entry gets a green text colour and a drawable background; the others are
        // white on transparent.
        btn.setTextColor(if (selected) Color.parseColor("#00CB8A") else Color.WHITE)
        if (selected) {
            btn.setBackgroundResource(R.drawable.bg_player_clarity_textview)
        } else {
            btn.setBackgroundColor(Color.TRANSPARENT)
        }
        return btn
    }

    private fun bindSeekBarDuration() {
        if (seekBar != null) {
            // Takes the duration from the player right after preparation, when it becomes
            // available.
            seekBar!!.setDuration(videoPlayer.duration)
        }
    }

    private fun syncPos(position: Int, duration: Int, bufferPercentage: Int) {
        if (seekBar != null) {
            seekBar?.syncPos(position, duration, bufferPercentage)
        }
    }

    /**
     * The default of false means a bare call shows the play icon.
     */
    private fun setPlayIcon(isPlaying: Boolean = false){
        if(isPlaying){
            playBtn?.setImageResource(R.drawable.ic_player_pause_btn_ic)
        }else{
            playBtn?.setImageResource(R.drawable.ic_player_play_btn_ic)
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.video_back -> backBtnClickedCallback?.invoke()
            R.id.video_play -> {
                // Playing pauses, paused resumes, and any other state starts playback from the
                // beginning of the player's flow.
                if (videoPlayer.isPlaying) {
                    videoPlayer.pause()
                } else if (videoPlayer.isPause) {
                    videoPlayer.resume()
                } else {
                    videoPlayer.start()
                }

            }
            R.id.video_clarity -> {
                // Swaps the bottom controls for the clarity list; a tap on a list entry swaps them
                // back.
                bottomGroup?.visibility = View.INVISIBLE
                clarityLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Left empty because only the final position on release is reported.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        var seekbar: SeekBar? = seekBar
        // Seeking is only reported while the seek bar is shown
        if (this.seekBar?.visibility != View.VISIBLE) {
            seekbar = null
        }
        seekbar?.let {
            // The seek bar's progress at release goes out as extra 1 for the player side to seek
            // to.
            val e = LayerEvent.obtainEvent("layer_event_seek")
            e.putExtra(1, it.progress)
            sendEvent(e)
        }
    }
}
