/*
 * Holds the toast's two click commands for data binding. Each command fires a SingleLiveEvent that
 * the component observes.
 */
package com.baidu.dict.viewcomponent.notebook.toast

import androidx.lifecycle.ViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class NoteBookToastViewModel : ViewModel() {
    internal val clickEvent = SingleLiveEvent<Void>()
    internal val clickMoveEvent = SingleLiveEvent<Void>()

    /**
     * Both commands ignore their argument and only call their event.
     */
    val onClick = BindingCommand<Any>(BindingAction { clickEvent.call() })
    val onClickMove = BindingCommand<Any>(BindingAction { clickMoveEvent.call() })

}
