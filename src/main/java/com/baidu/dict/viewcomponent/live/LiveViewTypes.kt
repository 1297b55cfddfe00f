/*
 * Registers the single live card view type with a list adapter and wraps models with that type. As
 * a result, every LiveItemViewModel is rendered by LiveCardViewComponent.
 */
package com.baidu.dict.viewcomponent.live

import com.baidu.dict.viewcomponent.live.card.LiveCardViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

/**
 * @Description 直播卡片Type
 */
object LiveViewTypes {

    /**
     * Card
     */
    val LIVE_CARD = ViewComponentType.create<LiveItemViewModel, LiveCardViewComponent>()

    /**
     * 批量添加
     */
    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(LIVE_CARD, LiveCardViewComponent.Builder(context))
    }

    /**
     * 根据不同布局类型，进行wrap包装
     */
    fun wrapViewModel(model: LiveItemViewModel): ViewModelTypeWrapper<LiveItemViewModel> {
        // Every model gets LIVE_CARD, whatever its content.
        return ViewModelTypeWrapper<LiveItemViewModel>(LIVE_CARD, model)
    }
}
