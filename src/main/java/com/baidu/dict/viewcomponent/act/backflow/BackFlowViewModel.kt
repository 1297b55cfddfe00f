/*
 * Keeps the title for the view and turns a bound click into a one-time event on uc.clickEvent for
 * observers.
 */
package com.baidu.dict.viewcomponent.act.backflow

import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class BackFlowViewModel(val title: String) : ViewModel() {
    /**
     * 封装一个界面发生改变的观察者
     */
    inner class UIChangeObservable {
        val clickEvent = SingleLiveEvent<Any>()
    }

    val uc = UIChangeObservable()

    /**
     * Each click calls clickEvent once with no payload.
     */
    val onClick = BindingCommand<Any>(BindingAction {
        uc.clickEvent.call()
    })
}
