/*
 * Hosts an interactive course component as an overlay layer on a video player. It shows the
 * component on tap and hides it after a delay, or on start, network error, playback error or
 * completion. Touch-down layer events and container clicks both go through togglePanelVisible.
 * That method notifies the player's callback manager, schedules or cancels message 100 on
 * mHandler, and dispatches a panel-visibility event. The public setters forward to the component
 * created in setupComponent.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.os.Message
import android.view.View
import android.widget.FrameLayout

import com.baidu.dict.widget.videoplayer.component.InteractiveCourseComponent
import com.baidu.kc.cyberplayer.model.ClarityUrlList
import com.baidu.kc.framework.aop.fastclick.FastClickable
import com.baidu.searchbox.player.event.LayerEvent
import com.baidu.searchbox.player.event.VideoEvent
import com.baidu.searchbox.player.layer.ComponentLayer

class DictInteractiveCourseLayer : ComponentLayer<FrameLayout>() {

    /**
     * True only when handleComponentVisible was last called with VISIBLE; taps read it to decide
     * whether to show or hide.
     */
    private var isShowing = false
    /**
     * Null until setupComponent runs, so the forwarding setters below do nothing if called before
     * then.
     */
    private var viewComponent: InteractiveCourseComponent? = null

    override fun initContainer() {
        mContainer = FrameLayout(mContext).apply {
            if (enableControlLayerTouchEvent()) {
                setOnClickListener(this@DictInteractiveCourseLayer)
            }
        }
    }

    override fun setupComponent() {
        viewComponent = InteractiveCourseComponent()
        addComponent(viewComponent!!)
    }

    override fun onControlEventNotify(event: VideoEvent) {
        when (event.action) {
            "control_event_start" -> {
                handleComponentVisible(View.INVISIBLE)
                // Restores the click listener that error or completion removes, so taps can open
                // the panel again.
                mContainer.setOnClickListener(this)
            }
            "control_event_resume" -> {
                mContainer.setOnClickListener(this)
            }
            else -> Unit
        }
        super.onControlEventNotify(event)
    }

    override fun onLayerEventNotify(event: VideoEvent) {
        when (event.action) {
            "layer_event_touch_down" -> {
                // Only this path passes needHideLayer, so it also switches the whole container
                // between VISIBLE and GONE.
                togglePanelVisible(!isShowing, true)
            }
            "layer_event_net_error_show" -> {
                handleComponentVisible(View.INVISIBLE)
            }
            else -> Unit
        }
        super.onLayerEventNotify(event)
    }

    override fun onPlayerEventNotify(event: VideoEvent) {
        when (event.action) {
            "player_event_on_error", "player_event_on_complete" -> {
                handleComponentVisible(View.INVISIBLE)
                // Without a listener, taps on the container no longer toggle the panel until start
                // or resume.
                mContainer.setOnClickListener(null)
            }
            else -> Unit
        }
        super.onPlayerEventNotify(event)
    }

    override fun handleLayerMessage(msg: Message?) {
        // 100: delayed hide message
        when (msg?.what) {
            100 -> handleComponentVisible(View.INVISIBLE)
            else -> Unit
        }
        super.handleLayerMessage(msg)
    }

    fun hidePanel() {
        togglePanelVisible(false)
    }

    /**
     * 显示/隐藏面板
     */
    private fun togglePanelVisible(isVisible: Boolean, needHideLayer: Boolean = false) {
        // When needHideLayer is false, the container keeps its current visibility and only the
        // components change.
        if (needHideLayer) {
            (mContainer as FrameLayout).visibility = if (isVisible) View.VISIBLE else View.GONE
        }
        if (isVisible) {
            bindPlayer.playerCallbackManager.onLayerShow(this)
        } else {
            bindPlayer.playerCallbackManager.onLayerDismiss(this)
        }

        if (isVisible) {
            handleComponentVisible(View.VISIBLE)
            // Each show restarts the countdown, so the components hide 5000 ms after the latest
            // show unless hidden earlier.
            hidePanelDelay(5000)
        } else {
            handleComponentVisible(View.INVISIBLE)
            // Cancels a pending hide so it cannot fire after a later show and close that panel
            // early.
            mHandler?.removeMessages(100)
        }
        val event = LayerEvent.obtainEvent("layer_event_panel_visible_changed")
        event.putExtra(9, isVisible)
        dispatchEvent(event)
    }

    private fun hidePanelDelay(delay: Long = 5000) {
        // Removing first leaves at most one pending hide; for example, taps at 0 s and 2 s hide at
        // 7 s, not 5 s.
        mHandler?.removeMessages(100)
        mHandler?.obtainMessage(100)?.run {
            mHandler?.sendMessageDelayed(this, delay)
        }
    }

    /**
     *设置子ui布局显隐
     */
    private fun handleComponentVisible(visibility: Int) {
        // Set before the loop, so the flag changes even when no component has an attached view.
        isShowing = visibility == View.VISIBLE
        mComponents.forEach {
            val contentView = it?.contentView
            // Components whose content view is not attached to a parent are skipped and get no
            // visibility callback.
            if ((contentView?.parent != null)) {
                it.onParentVisibleChanged(visibility)
            }
        }
    }

    @FastClickable(enable = true)
    override fun onClick(v: View?) {
        if (v == mContainer) {
            // Unlike the touch-down event path, this leaves the container's own visibility
            // unchanged.
            togglePanelVisible(!isShowing)
            sendEvent(LayerEvent.obtainEvent("layer_event_touch_down"))
        }
    }

    private fun enableControlLayerTouchEvent() = true

    fun setBackBtnCallback(backBtnClickedCallback: (() -> Unit)) {
        viewComponent?.setBackBtnCallback(backBtnClickedCallback)
    }

    fun setClarity(clarityUrlList: ClarityUrlList) {
        viewComponent?.setClarity(clarityUrlList)
    }

    fun setClarityBtnCallback(clarityBtnClickedCallback: (itemId: String) -> Unit) {
        viewComponent?.setClarityBtnCallback(clarityBtnClickedCallback)
    }

    fun setTickData(ticks: List<Int>) {
        viewComponent?.setTickData(ticks)
    }

    fun setTitle(title: String) {
        viewComponent?.setTitle(title)
    }

}
