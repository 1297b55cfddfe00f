/*
 * Wraps one CompositionItem for an item component: the bound click command raises clickEvent,
 * which the component observes to navigate, and also logs the click.
 */
package com.baidu.dict.viewcomponent.poem.item

import android.view.ViewGroup

import com.baidu.dict.network.model.common.CompositionItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class CompositionItemViewModel (
    compositionItem: CompositionItem
) : ViewComponentPojoModel<CompositionItem>(compositionItem) {

    val clickEvent = SingleLiveEvent<Any?>()

    val onClick = BindingCommand<Any?>(BindingAction {
        clickEvent.call()
        logger().logClick()
    })

    var width = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Tags the logger once at creation with the item's name, so later click logs carry it.
     */
    init {
        logger().setValue("zuowenItem").addArg("element_param", compositionItem.name)
    }
}
