/*
 * Keeps the two view types of the banner: one for the whole banner and one for each item.
 * addAllTypes registers each type with the builder for its component. The wrapViewModel overloads
 * tag a model with the same type object that addAllTypes registered.
 */
package com.baidu.dict.viewcomponent.banner

import com.baidu.dict.viewcomponent.banner.item.BannerItemViewComponent
import com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

object BannerViewTypes {
    val BANNER = ViewComponentType.create<BannerViewModel, BannerViewComponent>()
    /**
     * This is private, so item wrappers can only be made through wrapViewModel.
     */
    private val BANNER_ITEM = ViewComponentType.create<BannerItemViewModel, BannerItemViewComponent>()

    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        adapter.addType(BANNER, BannerViewComponent.Builder(context))
        adapter.addType(BANNER_ITEM, BannerItemViewComponent.Builder(context))
    }

    fun wrapViewModel(model: BannerViewModel): ViewModelTypeWrapper<BannerViewModel> {
        return ViewModelTypeWrapper(BANNER, model)
    }

    fun wrapViewModel(model: BannerItemViewModel): ViewModelTypeWrapper<BannerItemViewModel> {
        return ViewModelTypeWrapper(BANNER_ITEM, model)
    }
}
