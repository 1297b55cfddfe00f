/*
 * Renders a live item as a card. The base live-item component handles the shared model binding.
 * This subclass supplies the card layout and hands over the player view that sits inside the
 * included live video layout. Once the view is bound, it attaches a fixed title header. The nested
 * Builder creates each card instance.
 */
package com.baidu.dict.viewcomponent.live.card

import android.view.View

import com.baidu.dict.R
import com.baidu.dict.databinding.ViewLiveCardBinding
import com.baidu.dict.viewcomponent.live.LiveItemBaseViewComponent
import com.baidu.dict.viewcomponent.live.LiveItemViewModel
import com.baidu.dict.viewcomponent.title.TitleViewComponent
import com.baidu.dict.viewcomponent.title.TitleViewModel
import com.baidu.dict.widget.videoplayer.DictBaseVideoView
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

/**
 * 直播卡片
 */

class LiveCardViewComponent(context: ViewComponentContext) :
    LiveItemBaseViewComponent<ViewLiveCardBinding, LiveItemViewModel>(context) {

    override fun getBRModeId(): Int {
        // data binding variable id of the model
        return 9
    }

    override fun getLayoutId(): Int {
        return R.layout.view_live_card
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        setupTitle()
    }

    override fun getVideoView(): DictBaseVideoView {
        return viewBinding.liveVideoView.videoView
    }

    private fun setupTitle() {
        val titleViewComponent = TitleViewComponent(context)
        titleViewComponent.bindView(viewBinding.title.root)
        // The title text comes from a string resource, not from the item model, so every card
        // shows the same heading.
        val titleViewModel =
            TitleViewModel(context.resources.getString(R.string.live_card_title))
        titleViewComponent.bindModel(titleViewModel)
    }


    class Builder(context: ViewComponentContext) : ViewComponent.Builder<LiveCardViewComponent>(context) {

        override fun get(): LiveCardViewComponent {
            return LiveCardViewComponent(context)
        }

    }
}
