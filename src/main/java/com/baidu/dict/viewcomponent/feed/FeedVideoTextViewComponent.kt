/*
 * Shows a feed item as a video card with text by giving the shared feed item base its layout, with
 * the base typed to the matching binding. FeedItemViewTypes picks this component for the
 * video_text show type.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.R
import com.baidu.dict.databinding.FeedItemVideoTextBinding
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FeedVideoTextViewComponent(context: ViewComponentContext) :
    FeedItemBaseViewComponent<FeedItemVideoTextBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.feed_item_video_text
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<FeedVideoTextViewComponent>(context) {

        override fun get(): FeedVideoTextViewComponent {
            // Builds a new component on each call, using the context given to the Builder.
            return FeedVideoTextViewComponent(context)
        }
    }
}
