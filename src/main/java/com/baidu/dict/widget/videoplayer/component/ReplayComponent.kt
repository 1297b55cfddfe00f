/*
 * Supplies a square replay icon button for the player. The view is created once in initComponent
 * and returned by getContentView, and the component handles its own clicks.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.baidu.dict.R
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.component.AbsComponent

class ReplayComponent : AbsComponent(), View.OnClickListener {

    private var replayBtn: ImageView? = null

    override fun getContentView(): View? {
        return replayBtn
    }

    override fun initComponent() {
        if (replayBtn == null) {
            replayBtn = ImageView(context)
        }
        replayBtn?.let {
            val size = 42.toPx
            it.layoutParams = ViewGroup.LayoutParams(size, size)
            it.setImageResource(R.drawable.icon_player_replay)
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        val p = videoPlayer
        // Clicks do nothing unless playback has completed, so the button never restarts a video
        // that is still playing or paused.
        if (p.isComplete) {
            p.start()
        }
    }
}
