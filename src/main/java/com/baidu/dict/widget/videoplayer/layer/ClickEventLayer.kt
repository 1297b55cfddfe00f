/*
 * A component-free layer that turns clicks on its FrameLayout container into a single no-argument
 * callback set by the caller.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.view.View
import android.widget.FrameLayout

import com.baidu.searchbox.player.layer.ComponentLayer

class ClickEventLayer: ComponentLayer<FrameLayout>(),View.OnClickListener {
    private var clickEventCallBack: (()->Unit)? = null
    override fun setupComponent() {
    }

    override fun initContainer() {
        val frameLayout = FrameLayout(mContext)
        mContainer = frameLayout

        // The container itself is the click target, so the callback fires only when the container
        // view is the one clicked.
        frameLayout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == mContainer) {
            // Clicks that arrive before setClickEventCallBack is called are dropped because the
            // callback is still null.
            clickEventCallBack?.invoke()
        }
    }

    fun setClickEventCallBack(callback: () -> Unit) {
        clickEventCallBack = callback
    }
}
