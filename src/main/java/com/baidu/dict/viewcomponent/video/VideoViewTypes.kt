/*
 * Binds video-item models to their list view. addAllTypes registers the VIDEO_ITEM key with a
 * builder on the adapter, and wrapViewModel tags each model with that same key.
 */
package com.baidu.dict.viewcomponent.video

import com.baidu.dict.viewcomponent.video.item.VideoItemViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object VideoViewTypes {
    /**
     * A single shared key, so the type used in registration and wrapping is the same.
     */
    val VIDEO_ITEM: ViewComponentType<VideoItemViewModel, VideoItemViewComponent> =
        ViewComponentType.create()

    fun addAllTypes(
        adapter: ViewComponentListAdapter,
        context: ViewComponentContext
    ) {
        adapter.addType(VIDEO_ITEM, VideoItemViewComponent.Builder(context))
    }

    /**
     * The wrapped model is shown only by an adapter that has been passed to addAllTypes.
     */
    fun wrapViewModel(model: VideoItemViewModel): ViewModelTypeWrapper<VideoItemViewModel> {
        return ViewModelTypeWrapper<VideoItemViewModel>(VIDEO_ITEM, model)
    }
}
