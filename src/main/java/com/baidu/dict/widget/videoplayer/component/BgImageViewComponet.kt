/*
 * Shows a full-size placeholder image in the player, loaded from a URL by setPoster. It hides the
 * image for good once the player sends an info event with code 904. Until that event, the image's
 * visibility mirrors the parent layer. The firstFrameShown flag stops later parent changes from
 * showing it again.
 */
package com.baidu.dict.widget.videoplayer.component

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.searchbox.player.component.AbsComponent
import com.baidu.searchbox.player.event.VideoEvent

/**
 * 播放器背景占位图，视频加载成功后隐藏
 */
class BgImageViewComponet : AbsComponent() {

    private var imgView: ImageView? = null

    /**
     * Set once in onEventNotify and never cleared, so the image stays hidden for the life of this
     * component.
     */
    private var firstFrameShown = false

    override fun getContentView(): View? {
        return imgView
    }

    override fun initComponent() {
        if (imgView == null) {
            imgView = ImageView(context)
        }

        imgView?.let {
            val matchParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.layoutParams = matchParams
            it.scaleType = ImageView.ScaleType.CENTER
        }

    }

    override fun onParentVisibleChanged(visibility: Int) {
        if (!firstFrameShown) {
            // Copies the parent's value directly, so INVISIBLE stays INVISIBLE here.
            imgView?.visibility = visibility
        }
    }

    override fun onEventNotify(event: VideoEvent) {
        event.let {
            // Only the action "player_event_on_info" with int extra 1 equal to 904 is handled, and
            // every other event is ignored.
            when (it.action) {
                "player_event_on_info" -> {
                    when (it.getIntExtra(1)) {
                        904 -> {
                            firstFrameShown = true
                            imgView?.visibility = View.GONE
                        }
                    }
                }


            }

        }
    }

    /**
     * Does nothing if called before initComponent, because imgView is still null then.
     */
    fun setPoster(url: String) {
        imgView?.let {
            ImageLoaderHelper.Companion.instance.loadImage(it, context, url)

        }

    }

}
