/*
 * Holds the order shown on a teacher detail screen. It turns two bound click commands into
 * one-shot events for the view to observe, so the view model does no copying or saving itself and
 * only signals.
 */
package com.baidu.dict.activity.course.order.detail

import androidx.lifecycle.ViewModel
import com.baidu.dict.network.model.common.OrderItem
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent

class CourseOrderTeacherViewModel: ViewModel() {
    var orderInfo: OrderItem? = null

    val copyTeacherWxNumber: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val saveTeacherQr: SingleLiveEvent<Void> = SingleLiveEvent<Void>()
    val onClickCopyWx: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        copyTeacherWxNumber.call()
    })

    val onClickSaveQr: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        saveTeacherQr.call()
    })
}
