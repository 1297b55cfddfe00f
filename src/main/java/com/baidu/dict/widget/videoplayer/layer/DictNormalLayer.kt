/*
 * Builds a video player's control overlay inside a RelativeLayout from a background, back, share,
 * play, seek bar and full-screen component, positions them with layout rules and shows or hides
 * them together. A tap on the container, or a touch-down layer event, toggles the panel. Showing
 * it posts a HIDE_PANEL message that handleLayerMessage turns into a hide five seconds later.
 * Start, completion, error and network-error events hide the panel. Completion and error also drop
 * the container's click listener until a start or resume event restores it, and isShowing decides
 * which way each toggle goes.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.os.Message
import android.view.View
import android.widget.RelativeLayout

import com.baidu.dict.widget.videoplayer.component.BackBtnComponent
import com.baidu.dict.widget.videoplayer.component.ControllerBgComponent
import com.baidu.dict.widget.videoplayer.component.FullScreenComponent
import com.baidu.dict.widget.videoplayer.component.ShareBtnComponent
import com.baidu.kc.framework.aop.fastclick.FastClickable
import com.baidu.kc.tools.utils.toPx
import com.baidu.searchbox.player.component.PlayButtonComponent
import com.baidu.searchbox.player.component.SeekBarComponent
import com.baidu.searchbox.player.event.LayerEvent
import com.baidu.searchbox.player.event.VideoEvent
import com.baidu.searchbox.player.layer.ComponentLayer
import com.baidu.searchbox.player.utils.BdPlayerUtils

class DictNormalLayer : ComponentLayer<RelativeLayout>() {

    /**
     * Every component field stays null until setupComponent runs, and the layout and show helpers
     * use safe calls, so before that most of them do nothing.
     */
    private var bgComponent: ControllerBgComponent? = null
    private var backButtonComponent: BackBtnComponent? = null
    private var shareBtnComponent: ShareBtnComponent? = null
    private var playButtonComponent: PlayButtonComponent? = null
    private var seekBarComponent: SeekBarComponent? = null
    private var fullScreenComponent: FullScreenComponent? = null
    /**
     * Set only by showFullScreenBtn and never cleared; it widens the seek bar's right margin so
     * the bar leaves room for the full-screen button.
     */
    private var showFullScreenBtn = false
    /**
     * True only after handleComponentVisible was last given View.VISIBLE; any other value, GONE
     * included, makes it false.
     */
    private var isShowing = false

    override fun initContainer() {
        // Container taps are routed to onClick; enableControlLayerTouchEvent returns true here, so
        // the listener is always set at creation.
        mContainer = RelativeLayout(mContext).apply {
            if (enableControlLayerTouchEvent()) {
                this.setOnClickListener(this@DictNormalLayer)
            }
        }
    }

    override fun setupComponent() {
        // Each field is assigned before it is added, so the layout methods called later find its
        // content view.
        bgComponent = ControllerBgComponent()
        addComponent(bgComponent!!)
        backButtonComponent = BackBtnComponent()
        addComponent(backButtonComponent!!)
        shareBtnComponent = ShareBtnComponent()
        addComponent(shareBtnComponent!!)
        playButtonComponent = PlayButtonComponent()
        addComponent(playButtonComponent!!)
        seekBarComponent = SeekBarComponent()
        addComponent(seekBarComponent!!)
        fullScreenComponent = FullScreenComponent()
        addComponent(fullScreenComponent!!)
    }

    /**
     * The seek bar is laid out before the full-screen button because that button's rules refer to
     * the seek bar view's id; the final call leaves the overlay hidden until the first toggle.
     */
    override fun layoutComponent(root: RelativeLayout?) {
        layoutBackComponent()
        layoutShareComponent()
        layoutPlayComponent()
        layoutSeekBarComponent(showFullScreenBtn = showFullScreenBtn)
        layoutLandButtonComponent()
        handleComponentVisible(View.INVISIBLE)
    }

    override fun onControlEventNotify(event: VideoEvent) {
        when (event.action) {
            "control_event_start" -> {
                handleComponentVisible(View.INVISIBLE)
                mContainer.setOnClickListener(this)
            }
            "control_event_resume" -> {
                mContainer.setOnClickListener(this)
            }
        }
        super.onControlEventNotify(event)
    }

    override fun onLayerEventNotify(event: VideoEvent) {
        when (event.action) {
            "layer_event_touch_down" -> {
                // Unlike a local tap, this path also sets the container itself to VISIBLE or GONE
                // through needHideLayer.
                togglePanelVisible(!isShowing, needHideLayer = true)
            }
            "layer_event_switch_full" -> togglePanelVisible(true)
            "layer_event_switch_half" -> {
            }
            "layer_event_net_error_show" -> {
                handleComponentVisible(View.INVISIBLE)
            }
        }
        super.onLayerEventNotify(event)
    }

    override fun onPlayerEventNotify(event: VideoEvent) {
        when (event.action) {
            "player_event_on_complete", "player_event_on_error" -> {
                handleComponentVisible(View.INVISIBLE)
                mContainer.setOnClickListener(null)
            }
        }
        super.onPlayerEventNotify(event)
    }

    override fun handleLayerMessage(msg: Message?) {
        msg?.let {
            // HIDE_PANEL
            when (it.what) {
                // 100 equals HIDE_PANEL, the message posted by hidePanelDelay; this hides the
                // components without calling onLayerDismiss or dispatching the visibility-changed
                // event.
                100 -> {
                    handleComponentVisible(View.INVISIBLE)
                }
                else -> {
                }
            }
        }
        super.handleLayerMessage(msg)
    }

    @FastClickable(enable = true)
    override fun onClick(v: View) {
        // Only taps on the container count; the panel flips first, then the touch-down event is
        // sent to the other layers.
        if (v == mContainer) {
            togglePanelVisible(!isShowing)
            sendEvent(LayerEvent.obtainEvent("layer_event_touch_down"))
        }
    }

    private fun enableControlLayerTouchEvent(): Boolean = true

    private fun layoutBackComponent() {
        (backButtonComponent?.contentView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            this.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            this.leftMargin = BdPlayerUtils.dp2px(mContainer, 15f)
            this.topMargin = BdPlayerUtils.dp2px(mContainer, 12f)
        }
    }

    private fun layoutShareComponent() {
        (shareBtnComponent?.contentView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            this.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            this.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            this.rightMargin = BdPlayerUtils.dp2px(mContainer, 15f)
            this.topMargin = BdPlayerUtils.dp2px(mContainer, 12f)
        }
    }

    private fun layoutPlayComponent() {
        (playButtonComponent?.contentView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            this.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
    }

    /**
     * Attaching before relayout lets the rules go onto the attached view's current params; false
     * only detaches.
     */
    fun showShareBtn(canShare: Boolean) {
        shareBtnComponent?.let {
            if (canShare) {
                attachComponentView(it)
                layoutShareComponent()
            } else {
                detachComponentView(it)
            }
        }
    }

    private fun layoutSeekBarComponent(half: Boolean = true, showFullScreenBtn: Boolean) {
        (seekBarComponent?.contentView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            this.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            this.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            this.leftMargin = BdPlayerUtils.dp2px(mContainer, 15f)
            // With the button shown the margin is 36.toPx instead of 15.toPx, leaving space for
            // the button placed 15 dp in from the right edge.
            this.rightMargin = if (showFullScreenBtn) 36.toPx else 15.toPx
        }
    }

    private fun layoutLandButtonComponent() {
        (fullScreenComponent?.contentView?.layoutParams as? RelativeLayout.LayoutParams)?.apply {
            this.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            // Aligning both top and bottom to the seek bar makes the button span the same vertical
            // band as the bar.
            this.addRule(RelativeLayout.ALIGN_TOP, seekBarComponent!!.contentView!!.id)
            this.addRule(RelativeLayout.ALIGN_BOTTOM, seekBarComponent!!.contentView!!.id)
            this.rightMargin = BdPlayerUtils.dp2px(mContainer, 15f)
        }
    }

    /**
     * The flag is set before the seek bar relayout so that relayout picks the wider margin;
     * nothing in this class sets it back to false.
     */
    fun showFullScreenBtn() {
        fullScreenComponent?.let {
            showFullScreenBtn = true
            attachComponentView(it)
            layoutLandButtonComponent()
            layoutSeekBarComponent(showFullScreenBtn = showFullScreenBtn)
        }
    }

    /**
     * Showing notifies the callback manager, shows the components and restarts the 5000 ms hide
     * timer, while hiding cancels any pending hide; either way a panel_visible_changed event
     * carrying isVisible is dispatched.
     */
    private fun togglePanelVisible(isVisible: Boolean = false, needHideLayer: Boolean = false) {
        if (needHideLayer) {
            mContainer.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        if (isVisible) {
            bindPlayer.playerCallbackManager.onLayerShow(this)
            handleComponentVisible(View.VISIBLE)
            hidePanelDelay()
        } else {
            bindPlayer.playerCallbackManager.onLayerDismiss(this)
            handleComponentVisible(View.INVISIBLE)
            mHandler?.removeMessages(HIDE_PANEL)
        }
        dispatchEvent(LayerEvent.obtainEvent("layer_event_panel_visible_changed").also { event ->
            event.putExtra(9, isVisible)
        })
    }

    private fun hidePanelDelay(delay: Long = 5000) {
        // Removing first keeps at most one pending hide, so each show restarts the full delay
        // instead of inheriting an older, shorter one.
        mHandler?.removeMessages(HIDE_PANEL)
        val hideMsg = mHandler?.obtainMessage(HIDE_PANEL)
        if (hideMsg != null) {
            mHandler?.sendMessageDelayed(hideMsg, delay)
        }
    }

    private fun handleComponentVisible(visibility: Int) {
        isShowing = visibility == View.VISIBLE
        // Components whose content view has no parent are skipped; the others receive the
        // visibility through onParentVisibleChanged.
        mComponents.forEach { component ->
            component?.apply {
                contentView?.apply {
                    parent?.apply {
                        onParentVisibleChanged(visibility)
                    }
                }
            }
        }
    }

    companion object {
        private const val HIDE_PANEL = 100
    }

    /**
     * The click callback is set whether the button is attached or detached, but nothing happens if
     * the component does not exist yet.
     */
    fun showBackBtnCallback(showBackBtn: Boolean, backBtnClickedCallback: () -> Unit) {
        backButtonComponent?.let {
            if (showBackBtn) {
                attachComponentView(it)
                layoutBackComponent()
            } else {
                detachComponentView(it)
            }
            backButtonComponent?.setBackBtnCallback(backBtnClickedCallback)
        }
    }
}
