/*
 * Holds the tool list for a two-slot panel and turns left and right taps into a single-shot event
 * carrying the tool at index 0 or 1, which the view component observes.
 */
package com.baidu.dict.viewcomponent.tools.big

import com.baidu.dict.network.model.common.ToolItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

/**
 * 两工具大位
 */
class BigToolsViewModel(tools: MutableList<out ToolItem>) : ViewComponentPojoModel<MutableList<out ToolItem>>(tools) {
    val clickEvent = SingleLiveEvent<ToolItem>()

    val onClickLeft = BindingCommand<Any>(BindingAction {
        // An empty list still fires the event, carrying null.
        clickEvent.value = if (tools.isNotEmpty()) tools[0] else null
    })

    val onClickRight = BindingCommand<Any>(BindingAction {
        // With only one tool, tapping right emits null.
        clickEvent.value = if (tools.size > 1) tools[1] else null
    })

    /**
     * For a one-item list, visualPos 1 fails 1 > 1 and returns "".
     */
    fun getImageUrl(visualPos: Int): String {
        if (pojo.size > visualPos) {
            return pojo[visualPos].img
        }
        return ""
    }
}
