/*
 * Holds the nested picker model that both the activity and the dialog bind to, plus a close
 * signal. The onCloseClick binding command raises closeEvent, which the dialog observes in order
 * to dismiss itself.
 */
package com.baidu.dict.activity.grade

import android.app.Application
import com.baidu.dict.viewcomponent.grade.select.SelectGradeViewModel
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class GradeSelectViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    internal val selectViewModel = SelectGradeViewModel()

    /**
     * closeEvent carries no payload; call() only signals that close was requested.
     */
    internal val closeEvent = SingleLiveEvent<Any>()

    val onCloseClick =
        BindingCommand<Any>(BindingAction {
            closeEvent.call()
        })

}
