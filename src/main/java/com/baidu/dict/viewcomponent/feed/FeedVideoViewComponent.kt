/*
 * Shows a feed item as a video-only card by giving the shared feed item base its layout, with the
 * base typed to the matching binding. FeedItemViewTypes picks this component for the video show
 * type.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.R
import com.baidu.dict.databinding.FeedItemVideoBinding
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FeedVideoViewComponent(context: ViewComponentContext) :
    FeedItemBaseViewComponent<FeedItemVideoBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.feed_item_video
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<FeedVideoViewComponent>(context) {

        override fun get(): FeedVideoViewComponent {
            // Builds a new component on each call, using the context given to the Builder.
            return FeedVideoViewComponent(context)
        }
    }
}
