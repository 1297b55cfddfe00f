/*
 * Turns a BannerViewModel's banners into list entries for the base banner component. updateList
 * lets the superclass fill the list first, then appends one item wrapper per banner. addTypes
 * registers the matching view types so the adapter can build each entry.
 */
package com.baidu.dict.viewcomponent.banner

import com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class BannerViewComponent(context: ViewComponentContext): BaseBannerViewComponent<BannerViewModel>(context) {
    override fun updateList(list: MutableList<ViewModelTypeWrapper<*>>) {
        super.updateList(list)

        // Entries follow the order of model.banners, and an empty list appends nothing after the
        // superclass entries.
        model.banners.forEach {
            list.add(BannerViewTypes.wrapViewModel(BannerItemViewModel(it)))
        }
    }

    override fun addTypes(listAdapter: ViewComponentListAdapter, context: ViewComponentContext) {
        super.addTypes(listAdapter, context)

        BannerViewTypes.addAllTypes(listAdapter, context)
    }

    class Builder(context: ViewComponentContext): ViewComponent.Builder<BannerViewComponent>(context) {
        override fun get(): BannerViewComponent {
            return BannerViewComponent(context)
        }
    }
}
