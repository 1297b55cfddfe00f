/*
 * Holds the click commands that the layout binds to. Each command fires its own event first and
 * then the shared methodClickEvent.
 */
package com.baidu.dict.viewcomponent.search.dictmethod

import androidx.lifecycle.Observer

import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class DictSearchMethodsViewModel : ViewComponentModel() {

    internal val methodClickEvent = SingleLiveEvent<Void>()
    internal val clickRadicalEvent = SingleLiveEvent<Any>()
    internal val clickStrokeEvent = SingleLiveEvent<Any>()

    /**
     * The event order matters: the specific event fires before the shared one, so the shared
     * listener runs after that event's observer.
     */
    val onClickRadical = BindingCommand<Any>(BindingAction {
        clickRadicalEvent.call()
        methodClickEvent.call()
    })

    val onClickStroke = BindingCommand<Any>(BindingAction {
        clickStrokeEvent.call()
        methodClickEvent.call()
    })

    /**
     * The view component subscribes this only while the model is being bound, so it must be set
     * before then.
     */
    var methodClickObserver: Observer<Void>? = null
    
}
