/*
 * Wraps one recommended word as a pojo model and exposes a binding command that fires a click
 * event when invoked.
 */
package com.baidu.dict.viewcomponent.search.wordrec

import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentPojoModel

class SearchWordRecommendItemViewModel(text: String) : ViewComponentPojoModel<String>(text) {

    private val clickEvent = SingleLiveEvent<Void>()

    val clickCommand: BindingCommand<Any> = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            // The event carries no payload, so the click is signalled without passing the word.
            clickEvent.call()
        }
    })
}
