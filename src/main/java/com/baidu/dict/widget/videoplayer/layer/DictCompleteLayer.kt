/*
 * An end-of-playback overlay in a RelativeLayout: a replay button in the centre, plus optional
 * back and share buttons pinned to the top-left and top-right corners. setupComponent creates all
 * three components, then layoutComponent places them and starts them hidden. After that, each
 * player event shows the overlay on completion and hides it for any other action. showShareBtn and
 * showBackBtnCallback attach or detach their button and re-apply its placement, and only
 * components with an attached view get visibility changes.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.view.View
import android.widget.RelativeLayout

import com.baidu.dict.widget.videoplayer.component.BackBtnComponent
import com.baidu.dict.widget.videoplayer.component.ReplayComponent
import com.baidu.dict.widget.videoplayer.component.ShareBtnComponent
import com.baidu.searchbox.player.event.VideoEvent
import com.baidu.searchbox.player.layer.ComponentLayer
import com.baidu.searchbox.player.utils.BdPlayerUtils

class DictCompleteLayer: ComponentLayer<RelativeLayout>(){
    /**
     * True only between a completion event and the next event of any other kind.
     */
    private var isShowing: Boolean = false

    private var replayBtn: ReplayComponent? = null
    private var backBtnComponent: BackBtnComponent? = null
    private var shareBtnComponent: ShareBtnComponent? = null

    override fun setupComponent() {
        replayBtn = ReplayComponent()
        addComponent(replayBtn!!)

        backBtnComponent = BackBtnComponent()
        addComponent(backBtnComponent!!)

        shareBtnComponent = ShareBtnComponent()
        addComponent(shareBtnComponent!!)
    }

    fun showShareBtn(canShare: Boolean) {
        // Does nothing before setupComponent. After attaching, the share layout rules and margins
        // are applied again to the freshly attached view.
        if (shareBtnComponent != null) {
            if (canShare) {
                attachComponentView(shareBtnComponent)
                layoutShareComponent()
            } else {
                detachComponentView(shareBtnComponent)
            }
        }
    }

    override fun initContainer() {
        mContainer = RelativeLayout(mContext)
    }

    override fun layoutComponent(root: RelativeLayout?) {
        // 重播摆放在中间
        val pauseParams = replayBtn?.contentView?.layoutParams as? RelativeLayout.LayoutParams
        // If the params are not RelativeLayout params, the safe cast gives null and no centring
        // rule is added.
        pauseParams?.addRule(RelativeLayout.CENTER_IN_PARENT)

        // 后退按钮
        layoutBackBtnComponent()

        // 分享按钮
        layoutShareComponent()

        // Everything starts hidden, so nothing shows until a completion event arrives.
        handleComponentVisible(View.INVISIBLE)
    }

    override fun onPlayerEventNotify(event: VideoEvent) {
        when (event.action) {
            "player_event_on_complete" -> handleComponentVisible(View.VISIBLE)
            else -> handleComponentVisible(View.INVISIBLE)
        }
        // Visibility is updated before the base implementation handles the event.
        super.onPlayerEventNotify(event)
    }

    private fun handleComponentVisible(visibility: Int) {
        isShowing = visibility == View.VISIBLE
        mComponents.forEach { component ->
            // only components whose view is attached get notified
            component?.contentView?.takeIf { it.parent != null }?.let {
                component.onParentVisibleChanged(visibility)
            }
        }
    }

    private fun layoutBackBtnComponent() {
        val backBtnParams = backBtnComponent?.contentView?.layoutParams as?  RelativeLayout.LayoutParams
        backBtnParams?.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        backBtnParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        // The same values passed to dp2px (15 and 12) are mirrored on the right for the share
        // button.
        backBtnParams?.leftMargin = BdPlayerUtils.dp2px(mContainer, 15f)
        backBtnParams?.topMargin = BdPlayerUtils.dp2px(mContainer, 12f)
    }

    private fun layoutShareComponent() {
        val shareBtnParams = shareBtnComponent?.contentView?.layoutParams as?  RelativeLayout.LayoutParams
        shareBtnParams?.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        shareBtnParams?.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        shareBtnParams?.rightMargin = BdPlayerUtils.dp2px(mContainer, 15f)
        shareBtnParams?.topMargin = BdPlayerUtils.dp2px(mContainer, 12f)
    }

    /**
     * Attaches or detaches the back button. The callback is handed on in both branches, even when
     * it is null.
     */
    fun showBackBtnCallback(showBackBtn: Boolean, backBtnClickedCallback: (() -> Unit)?) {
        if (backBtnComponent != null) {
            if (showBackBtn) {
                attachComponentView(backBtnComponent)
                layoutBackBtnComponent()
            } else {
                detachComponentView(backBtnComponent)
            }
            backBtnComponent?.setBackBtnCallback(backBtnClickedCallback)
        }

    }
}
