/*
 * Hosts one LoadingComponent in a FrameLayout container and centres the component's content view
 * within that container.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.view.Gravity
import android.widget.FrameLayout

import com.baidu.dict.widget.videoplayer.component.LoadingComponent
import com.baidu.searchbox.player.layer.ComponentLayer

class LoadingLayer: ComponentLayer<FrameLayout>() {

    private var loadingView: LoadingComponent? = null

    override fun initContainer() {
        mContainer = FrameLayout(mContext)
    }

    override fun setupComponent() {
        loadingView = LoadingComponent()
        addComponent(loadingView!!)
    }

    /**
     * Nothing changes if setupComponent has not yet created the component, its view has no layout
     * params, or those params are not FrameLayout params.
     */
    override fun layoutComponent(root: FrameLayout?) {
        (loadingView?.contentView?.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.CENTER
    }
}
