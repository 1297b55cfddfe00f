/*
 * Routes feed items to one of five view component layouts. addAllTypes registers a builder for
 * each type with a list adapter, and wrapViewModel tags a model with the type picked from its show
 * type so the adapter can match it to a builder. Every type that fromShowTye can return is one of
 * the five that addAllTypes registers.
 */
package com.baidu.dict.viewcomponent.feed

import com.baidu.dict.network.model.common.FeedItem
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object FeedItemViewTypes {

    val IMAGE_TEXT: ViewComponentType<FeedItemViewModel, FeedImageTextViewComponent> =
        ViewComponentType.create()

    val MULTI_IMAGES: ViewComponentType<FeedItemViewModel, FeedMultiImagesViewComponent> =
        ViewComponentType.create()

    val VIDEO_TEXT: ViewComponentType<FeedItemViewModel, FeedVideoTextViewComponent> =
        ViewComponentType.create()

    val VIDEO: ViewComponentType<FeedItemViewModel, FeedVideoViewComponent> =
        ViewComponentType.create()

    val AUDIO_TEXT: ViewComponentType<FeedItemViewModel, FeedAudioTextViewComponent> =
        ViewComponentType.create()

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        // Passes the same context to all five builders.
        adapter.addType(IMAGE_TEXT, FeedImageTextViewComponent.Builder(context))
        adapter.addType(MULTI_IMAGES, FeedMultiImagesViewComponent.Builder(context))
        adapter.addType(VIDEO_TEXT, FeedVideoTextViewComponent.Builder(context))
        adapter.addType(VIDEO, FeedVideoViewComponent.Builder(context))
        adapter.addType(AUDIO_TEXT, FeedAudioTextViewComponent.Builder(context))
    }

    fun wrapViewModel(model: FeedItemViewModel): ViewModelTypeWrapper<FeedItemViewModel> {
        // Pairs the model with the type that fromShowTye picks for it.
        return ViewModelTypeWrapper(fromShowTye(model), model)
    }

    fun getAllTypes(): Array<ViewComponentType<FeedItemViewModel, out ViewComponent<FeedItemViewModel>>> {
        // Lists the same five types in the same order that addAllTypes registers them.
        return arrayOf(IMAGE_TEXT, MULTI_IMAGES, VIDEO_TEXT, VIDEO, AUDIO_TEXT)
    }

    // Unknown or missing show types fall back to the image-text layout.
    fun fromShowTye(model: FeedItemViewModel): ViewComponentType<FeedItemViewModel, out ViewComponent<FeedItemViewModel>> {
        // The cast throws if pojo is not a FeedItem. A show_type of "video" picks VIDEO, while a
        // value such as "gif" takes the else branch.
        return when ((model.pojo as FeedItem).show_type) {
            "image_text" -> IMAGE_TEXT
            "multi_image" -> MULTI_IMAGES
            "video_text" -> VIDEO_TEXT
            "video" -> VIDEO
            "audio_text" -> AUDIO_TEXT
            else -> IMAGE_TEXT
        }
    }

}
