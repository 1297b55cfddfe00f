/*
 * Shows one banner entry through data binding and opens its link when it is tapped. After
 * onBindModel runs the base binding, it subscribes to the model's clickEvent. The observer takes
 * the model's pojo as a BannerItem and hands its url, with the host Android context, to
 * RouterUtils. Builder creates instances, while getLayoutId and getBRModeId supply the layout and
 * the binding id.
 */
package com.baidu.dict.viewcomponent.banner.item

import com.baidu.dict.R
import com.baidu.dict.databinding.ViewBannerItemBinding
import com.baidu.dict.network.model.common.BannerItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class BannerItemViewComponent (context: ViewComponentContext) : DataBindingViewComponent<ViewBannerItemBinding, BannerItemViewModel>(context) {

    override fun onBindModel(model: BannerItemViewModel) {
        super.onBindModel(model)
        setupobservers()
    }

    private fun setupobservers(){
        // Opens the banner's target URL whenever the item is clicked
        observeModel(model.clickEvent) {
            // The cast only holds if the model's pojo is a BannerItem, which is what
            // BannerItemViewModel is built from.
            RouterUtils.router(context.context, (model.pojo as BannerItem).url)
        }
    }

    override fun getBRModeId(): Int {
        return 9
    }

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<BannerItemViewComponent>(context) {
        override fun get(): BannerItemViewComponent {
            return BannerItemViewComponent(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_banner_item
    }
}
