/*
 * Inflates a background layout that holds top and bottom shadow views. It shows or hides that
 * layout together with the player's control layer, using GONE for any hidden state.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.LayoutInflater
import android.view.View

import com.baidu.dict.R
import com.baidu.searchbox.player.component.AbsComponent

class ControllerBgComponent : AbsComponent() {


    private var bgView: View? = null
    private var topShadow: View? = null
    private var bottomShadow: View? = null

    override fun getContentView(): View? {

        return bgView
    }

    override fun initComponent() {
        if (bgView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied here. The null check keeps inflation to a single time.
            bgView = LayoutInflater.from(context).inflate(R.layout.layout_player_controller_bg, null)
            topShadow = bgView?.findViewById(R.id.top_shadow)
            bottomShadow = bgView?.findViewById(R.id.bottom_shadow)
        }
    }


    /**
     * 响应播放器组件的显示/隐藏，随播放器控制层同步显隐
     */
    override fun onParentVisibleChanged(visibility: Int) {
        // Any value other than VISIBLE, including INVISIBLE, becomes GONE.
        if (visibility == View.VISIBLE) {
            bgView?.visibility = View.VISIBLE
        } else {
            bgView?.visibility = View.GONE
        }
    }
}
