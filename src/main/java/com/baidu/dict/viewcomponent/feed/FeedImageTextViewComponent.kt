/*
 * Feed item view for image-and-text entries: it only supplies the feed_item_image_text layout, and
 * the inherited FeedItemBaseViewComponent does the rest through the generated
 * FeedItemImageTextBinding.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.R
import com.baidu.dict.databinding.FeedItemImageTextBinding
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FeedImageTextViewComponent(context: ViewComponentContext) : FeedItemBaseViewComponent<FeedItemImageTextBinding>(context) {

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<FeedImageTextViewComponent>(context) {
        /**
         * Creates a new component bound to the builder's context on each call.
         */
        override fun get(): FeedImageTextViewComponent {
            return FeedImageTextViewComponent(context)
        }
    }

    override fun getLayoutId() = R.layout.feed_item_image_text
}
