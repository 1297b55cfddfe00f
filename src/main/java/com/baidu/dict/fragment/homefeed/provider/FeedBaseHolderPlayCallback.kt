package com.baidu.dict.fragment.homefeed.provider

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

/**
 * Shows or hides the video player view and sets its background while playing.
 */
class FeedBaseHolderPlayCallback(val url: String,
                                 val layout: FrameLayout,
                                 val holder: FeedBaseProvider.FeedBaseHolder) : (Boolean, Boolean) -> Unit {
    /**
     * ready sets the player view visible or gone; first picks a black background, otherwise
     * transparent. Both calls do nothing when the player view is null.
     */
    override fun invoke(ready: Boolean, first: Boolean) {
        holder.videoPlayerView?.visibility = if (ready) View.VISIBLE else View.GONE
        holder.videoPlayerView?.setBackgroundColor(if (first) Color.BLACK else Color.TRANSPARENT)
    }
}
