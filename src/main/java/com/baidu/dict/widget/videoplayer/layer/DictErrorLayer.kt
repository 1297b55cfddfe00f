/*
 * Keeps the standard error layer but forces its kernel error component's view visible right after
 * the base initialisation.
 */
package com.baidu.dict.widget.videoplayer.layer

import android.view.View

import com.baidu.searchbox.player.layer.SimpleErrorLayer

class DictErrorLayer: SimpleErrorLayer(){
    override fun initLayer() {
        super.initLayer()

        mKernelErrorComponent?.contentView?.visibility = View.VISIBLE
    }
}
