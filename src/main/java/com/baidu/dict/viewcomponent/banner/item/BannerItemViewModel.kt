/*
 * Wraps one BannerItem with its layout size and spacing, and handles clicks and logging for it.
 * Tapping runs onClick, which fires clickEvent for the view component and then logs the click. The
 * view is logged from onShowForLog unless the view is disabled.
 */
package com.baidu.dict.viewcomponent.banner.item

import android.view.ViewGroup
import com.baidu.dict.network.model.common.BannerItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class BannerItemViewModel(bannerItem: BannerItem) : ViewComponentPojoModel<BannerItem>(bannerItem) {

    /**
     * Width and height both default to filling the parent until a caller sets them.
     */
    var width = ViewGroup.LayoutParams.MATCH_PARENT

    var height = ViewGroup.LayoutParams.MATCH_PARENT

    var horizontalSpace: Float? = null

    val clickEvent = SingleLiveEvent<Any>()

    val onClick = BindingCommand<Any>(BindingAction {
        clickEvent.call()
        logger().logClick()
    })

    init {
        // Tags this item's logs as bannerItem, with its position as element_param.
        logger().setValue("bannerItem").addArg("element_param", position)
    }

    override fun onShowForLog() {
        super.onShowForLog()
        if (!isDisabledView){
            logger().logView()
        }
    }
}
