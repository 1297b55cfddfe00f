/*
 * Background layer with one image component inside a FrameLayout, which passes poster URLs on to
 * that component.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.text.TextUtils
import android.widget.FrameLayout

import com.baidu.dict.widget.videoplayer.component.BgImageViewComponet
import com.baidu.searchbox.player.layer.ComponentLayer

class BgLayer: ComponentLayer<FrameLayout>(){
    private var bgImageView: BgImageViewComponet? = null

    override fun setupComponent() {
        bgImageView = BgImageViewComponet()
        addComponent(bgImageView!!)
    }

    override fun initContainer() {
        mContainer = FrameLayout(mContext)
    }

    fun setPoster(url: String){
        // An empty URL is ignored, so the current poster stays. A call made before setupComponent
        // does nothing because bgImageView is still null.
        if (!TextUtils.isEmpty(url)) {
            bgImageView?.setPoster(url)
        }
    }
}
