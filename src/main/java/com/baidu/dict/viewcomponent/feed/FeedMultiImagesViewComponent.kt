/*
 * Shows a feed item as a multi-image card by giving the shared feed item base its layout, with the
 * base typed to the matching binding. FeedItemViewTypes picks this component for the multi_image
 * show type.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.R
import com.baidu.dict.databinding.FeedItemMultiImagesBinding
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FeedMultiImagesViewComponent(context: ViewComponentContext) :
    FeedItemBaseViewComponent<FeedItemMultiImagesBinding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.feed_item_multi_images
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<FeedMultiImagesViewComponent>(context) {

        override fun get(): FeedMultiImagesViewComponent {
            // Builds a new component on each call, using the context given to the Builder.
            return FeedMultiImagesViewComponent(context)
        }
    }
}
