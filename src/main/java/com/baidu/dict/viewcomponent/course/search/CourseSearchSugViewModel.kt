/*
 * Wraps one GoodsSearchSugInfo and turns clicks into a one-shot clickEvent plus a click log. The
 * tag "searchSugItem" is set on the logger at construction, so later click logs carry it.
 */
package com.baidu.dict.viewcomponent.course.search

import com.baidu.dict.network.model.common.GoodsSearchSugInfo
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class CourseSearchSugViewModel(sugInfo: GoodsSearchSugInfo) : ViewComponentPojoModel<GoodsSearchSugInfo>(sugInfo) {
    /**
     * The view component observes this event and does the navigation.
     */
    val clickEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    init {
        logger().setValue("searchSugItem")
    }

    /**
     * Fires clickEvent first so the observer routes the user, then records the click through the
     * logger.
     */
    val onClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickEvent.call()
            logger().logClick()
        }
    })
}
