/*
 * Wraps one ToolItem for display and tags its logger with the item's name. It exposes an onClick
 * command that fires clickEvent, which ToolItemViewComponent observes. For list diffing, any two
 * tool models count as the same slot, and name, img and url decide whether the content changed.
 */
package com.baidu.dict.viewcomponent.tools.item

import com.baidu.dict.network.model.common.ToolItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class ToolItemViewModel(toolItem: ToolItem) : ViewComponentPojoModel<ToolItem>(toolItem) {

    init {
        logger().setValue("toolItem")
            .addArg("element_param", toolItem.name)
    }
    val clickEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    /**
     * The command only fires clickEvent, leaving logging and opening the tool to the observing
     * component.
     */
    val onClick: BindingCommand<Any> = BindingCommand(object : BindingAction{
        override fun call() {
            clickEvent.call()
        }

    })

    var width: Int = -2

    /**
     * Adds a view log on top of the base behaviour each time the item is reported as shown.
     */
    public override fun onShowForLog() {
        super.onShowForLog()
        logger().logView()
    }

    /**
     * Any ToolItemViewModel matches any other, so only isSameContent separates two tool items.
     */
    override fun isSameModel(model: ViewComponentModel): Boolean {
        return model is ToolItemViewModel
    }

    /**
     * Only name, img and url are compared. A change in any other ToolItem field is not treated as
     * new content.
     */
    override fun isSameContent(model: ViewComponentModel): Boolean {
        return if (model is ToolItemViewModel) {
            pojo.name == model.pojo.name
                    && pojo.img == model.pojo.img
                    && pojo.url == model.pojo.url
        } else false
    }
}
