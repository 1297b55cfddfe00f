/*
 * Provides a share icon button whose visibility follows its parent's, and which is not attached to
 * the player root right away. A click first takes the player out of full mode if it is in it. It
 * then posts a key on the global RxBus, leaving the sharing itself to whatever subscribes to that
 * key.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.baidu.dict.R
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.tools.utils.RxUtils
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.UniversalPlayer
import com.baidu.searchbox.player.component.AbsComponent

class ShareBtnComponent : AbsComponent(), View.OnClickListener {

    private var btn: ImageView? = null

    override fun attachToRootAtOnce(): Boolean = false

    override fun getContentView(): View? {
        return btn
    }

    override fun initComponent() {
        if (btn == null) {
            btn = ImageView(context)
        }
        btn?.let {
            val size = 26.toPx
            it.layoutParams = ViewGroup.LayoutParams(size, size)
            it.setImageResource(R.drawable.icon_feed_share)
            it.scaleType = ImageView.ScaleType.CENTER
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        // The safe cast gives null for any other player type; the mode switch is then skipped, but
        // the key is still posted.
        val player = videoPlayer as? UniversalPlayer
        if (player?.isFullMode() == true) {
            player.switchToHalf(1)
        }
        RxUtils.postDelayMainThread(500) {
            RxBus.getDefault().postKey(1000001)
        }
    }

    override fun onParentVisibleChanged(visibility: Int) {
        if (visibility == View.VISIBLE) {
            btn?.visibility = View.VISIBLE
        } else {
            btn?.visibility = View.GONE
        }
    }

}
