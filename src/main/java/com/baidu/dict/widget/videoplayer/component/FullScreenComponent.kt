/*
 * Provides a toggle button of 16.toPx pixels that switches a UniversalPlayer between full and half
 * mode. A click only asks the player to switch. The icon changes later, when the player sends
 * layer_event_switch_full or layer_event_switch_half. This way the image tracks mode changes from
 * any source, not just from this button.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.baidu.dict.R
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.UniversalPlayer
import com.baidu.searchbox.player.component.AbsComponent
import com.baidu.searchbox.player.event.VideoEvent

/**
 * 全屏/退出全屏按钮 默认显示 全屏按钮
 */
class FullScreenComponent : AbsComponent(), View.OnClickListener {


    private var btn: ImageView? = null


    override fun getContentView(): View? {

        return btn
    }

    override fun attachToRootAtOnce(): Boolean {

        return false
    }

    override fun initComponent() {

        if (btn == null) {
            btn = ImageView(context)
        }

        btn?.let {
            val size = 16.toPx
            val wrapParams = ViewGroup.LayoutParams(size, size)
            it.layoutParams = wrapParams
            // Starts with the enlarge icon for half mode, and onEventNotify swaps it afterwards.
            it.setImageResource(R.drawable.ic_player_enlarge)
            it.scaleType = ImageView.ScaleType.CENTER
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        val videoPlayer = videoPlayer
        val universalPlayer = videoPlayer as? UniversalPlayer
        // Nothing happens if videoPlayer is not a UniversalPlayer.
        universalPlayer?.let {
            if (it.isFullMode()) {
                it.switchToHalf(1)
            } else {
                it.switchToFull(1)
            }
        }

    }

    override fun onParentVisibleChanged(visibility: Int) {

        // Copies the parent's value directly, unlike the back button, which turns INVISIBLE into
        // GONE.
        btn?.visibility = visibility

    }

    override fun onEventNotify(event: VideoEvent) {

        when (event.action) {
            "layer_event_switch_full" -> {
                btn?.setImageResource(R.drawable.ic_player_shrink)
            }
            "layer_event_switch_half" -> {
                btn?.setImageResource(R.drawable.ic_player_enlarge)
            }
        }
    }
}
