/*
 * Supplies a back button view of 26.toPx pixels for the player. A tap first checks the player's
 * mode: if the player is a UniversalPlayer in full mode, it switches to half mode. Otherwise it
 * calls the callback set through setBackBtnCallback. The button's visibility follows the parent
 * control layer.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.baidu.dict.R
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.UniversalPlayer
import com.baidu.searchbox.player.component.AbsComponent

/**
 * 非全屏状态 点击触发返回回调
 * 全屏状态点击切换至半屏状态
 */
class BackBtnComponent : AbsComponent(), View.OnClickListener {

    /**
     * Created once in initComponent and reused after that, so getContentView returns null until
     * initComponent has run.
     */
    private var backBtn: ImageView? = null
    /**
     * Stays null until setBackBtnCallback is called, and a tap outside full mode then does
     * nothing.
     */
    private var backBtnClickedCallback: (() -> Unit)? = null

    override fun getContentView(): View? {
        return backBtn
    }

    override fun attachToRootAtOnce(): Boolean {
        return false
    }

    override fun initComponent() {
        if (backBtn == null) {
            backBtn = ImageView(context)
        }
        backBtn?.let {
            val size = 26.toPx
            val wrapParams = ViewGroup.LayoutParams(size, size)
            it.layoutParams = wrapParams
            it.setImageResource(R.drawable.ic_player_back_btn)
            it.scaleType = ImageView.ScaleType.CENTER
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {

        val videoPlayer = videoPlayer
        // If videoPlayer is not a UniversalPlayer, the cast gives null and the tap falls through
        // to the callback, the same as in half mode.
        val universalPlayer = videoPlayer as? UniversalPlayer
        if (universalPlayer != null && universalPlayer.isFullMode()) {
            universalPlayer.switchToHalf(2)
        } else {
            backBtnClickedCallback?.invoke()
        }
    }

    /**
     * 响应播放器组件的显示/隐藏，随播放器控制层同步显隐
     */
    override fun onParentVisibleChanged(visibility: Int) {
        // Every value other than VISIBLE, including INVISIBLE, becomes GONE, so the hidden button
        // takes no layout space.
        if (visibility == View.VISIBLE) {
            backBtn?.visibility = View.VISIBLE
        } else {
            backBtn?.visibility = View.GONE
        }
    }


    fun setBackBtnCallback(backBtnClickedCallback: (() -> Unit)?) {
        this.backBtnClickedCallback = backBtnClickedCallback
    }
}
