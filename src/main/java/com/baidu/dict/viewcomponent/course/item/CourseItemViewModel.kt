/*
 * Course item model that formats prices with toYuan and, on click, emits a one-shot event and then
 * logs the click under a default tag unless one is already set.
 */
package com.baidu.dict.viewcomponent.course.item

import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.tools.utils.toYuan

/**
 * 课程item viewModel
 */
class CourseItemViewModel(goodsItem: GoodsItemV4) :
    ViewComponentPojoModel<GoodsItemV4>(goodsItem) {

    fun formatPrice(price: Int): String {
        return price.toYuan
    }

    val onClick: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            clickEvent.call()
            prepareLogs()

            logger().logClick()
        }
    })

    /**
     * Keeps any non-empty log value set earlier, and only a null or empty one becomes
     * "courseItem", so logClick always has a value.
     */
    private fun prepareLogs() {
        val logValue = logger().getValue()

        if (logValue == null || logValue.length == 0) {
            logger().setValue("courseItem")
        }
    }

    val clickEvent = SingleLiveEvent<Void>()
}
