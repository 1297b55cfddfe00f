/*
 * Wraps one goods item for a course list row's binding, giving the item, a corner radius, a
 * lesson-count label and price formatting. Row clicks go through ItemClickedAction to a one-shot
 * event that carries the item's url.
 */
package com.baidu.dict.fragment.course.index

import androidx.databinding.ObservableField
import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.tools.utils.toYuan

class CourseIndexListItemViewModel(item: GoodsItemV4) {

    inner class UIChangeObservable {
        //item点击
        val itemClickedEvent = SingleLiveEvent<String>()
    }

    val uc = UIChangeObservable()

    var radius: ObservableField<Int> = ObservableField(6.toPx)

    //对外暴露的字段
    var data: ObservableField<GoodsItemV4> = ObservableField(item)

    val onItemClicked = BindingCommand<Any>(ItemClickedAction(this))

    /**
     * With no item this reads "null课时".
     */
    val videoNum: String
        get() = "${data.get()?.videoNum.toString()}课时"

    fun formatPrice(price:Int) = price.toYuan
}
