/*
 * Feed item view for audio-and-text entries: it only supplies the feed_item_audio_text layout, and
 * the inherited FeedItemBaseViewComponent does the rest through the generated
 * FeedItemAudioTextBinding.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.R
import com.baidu.dict.databinding.FeedItemAudioTextBinding
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class FeedAudioTextViewComponent(context: ViewComponentContext) : FeedItemBaseViewComponent<FeedItemAudioTextBinding>(context) {

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<FeedAudioTextViewComponent>(context) {
        /**
         * Creates a new component bound to the builder's context on each call.
         */
        override fun get(): FeedAudioTextViewComponent {
            return FeedAudioTextViewComponent(context)
        }
    }

    override fun getLayoutId() = R.layout.feed_item_audio_text

}
