/*
 * Inflates the rec_video_item layout for a video model. On each bind, it observes the model's
 * click event and routes to the item's sourceUrl, so navigation happens here while the model only
 * logs. Builder makes a fresh component for the adapter.
 */
package com.baidu.dict.viewcomponent.video.item

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.RecVideoItemBinding
import com.baidu.dict.network.model.RecommendVideosItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.video.VideoItemViewModel
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class VideoItemViewComponent (context: ViewComponentContext) :
    DataBindingViewComponent<RecVideoItemBinding, VideoItemViewModel>(context) {

    // Data binding variable id of the bound model
    override fun getBRModeId(): Int = 9

    override fun getLayoutId(): Int = R.layout.rec_video_item

    override fun onBindModel(model: VideoItemViewModel) {
        super.onBindModel(model)
        observeModel(model.getClickEvent(), Observer<Any> {
            // The cast assumes pojo is the RecommendVideosItem given to the model's constructor.
            // sourceUrl goes to the router unchecked.
            RouterUtils.router(getContext(), (model.pojo as RecommendVideosItem).sourceUrl)
        })
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<VideoItemViewComponent>(context) {
        override fun get(): VideoItemViewComponent = VideoItemViewComponent(context)
    }
}
