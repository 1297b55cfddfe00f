/*
 * Wraps a Popup for a view and turns its two bound commands into one-shot events. The close
 * command fires clickCloseLiveEvent, the other fires clickLiveEvent, and whoever observes them
 * reacts. Construction also tags statistics with the index module and the Popup page.
 */
package com.baidu.dict.viewcomponent.act

import com.baidu.dict.network.model.common.Popup
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel
import com.baidu.kc.statistics.StatisticsModule

class ActPopupViewModel(
    popup: Popup
) : ViewComponentPojoModel<Popup>(popup) {

    /**
     * Both events carry no payload, so call() only signals that a click happened.
     */
    val clickCloseLiveEvent = SingleLiveEvent<Void>()
    val clickLiveEvent = SingleLiveEvent<Void>()

    val onClickClose = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickCloseLiveEvent.call()
        }
    })

    val onClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            clickLiveEvent.call()
        }
    })

    init {
        // 以下为统计属性
        logger().setModule(StatisticsModule.INDEX)
            .setPage("Popup")
    }

}
