/*
 * Wraps an OrderItem for the item view. A tap on the bound onClick fires clickEvent, which the
 * view component observes, and then logs the click.
 */
package com.baidu.dict.viewcomponent.course.order

import com.baidu.dict.network.model.common.OrderItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.toYuan

class CourseOrderItemViewModel(orderItem: OrderItem) : ViewComponentPojoModel<OrderItem>(orderItem) {
    val clickEvent = SingleLiveEvent<Void>()

    val onClick = BindingCommand<Any>(BindingAction {
        clickEvent.call()
        logger().logClick()
    })

    init {
        logger().setValue("orderItem")
    }

    /**
     * Returns the price as text through the toYuan extension.
     */
    fun formatPrice(price: Int): String = price.toYuan

}
