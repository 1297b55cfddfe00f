/*
 * Hosts a floating component in a FrameLayout and relays window attach and detach events to an
 * optional, reassignable lifecycle callback.
 */
package com.baidu.bdtask.ui.components.buoy

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 悬浮组件容器
 *
 * @param lifecycleCallback 生命周期回调
 */
class BuoyContainer(context: Context, @JvmField var lifecycleCallback: BuoyContainerLifecycleCallback? = null) : FrameLayout(context) {

    init {
        // Both dimensions default to wrap-content, so the container takes the size of its content.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleCallback?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleCallback?.onDetachedFromWindow()
    }
}
