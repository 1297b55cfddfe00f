/*
 * Binds a toast model to this view's UniversalToast by subscribing a ViewDataObserver, which reads
 * the toast, DEFAULT_DELAY and MAX_LINE from here; the companion flag, shared by all instances,
 * records whether ToastCompat has been applied.
 */
package com.baidu.bdtask.ui.components.toast

import com.baidu.bdtask.framework.ui.toast.BaseToastModel
import com.baidu.bdtask.framework.ui.toast.BaseToastView

class TaskToastView : BaseToastView<BaseToastModel>() {
    companion object ToastSettings {
        private var toastHashFixed = false
        fun setToastHashFixed(setToastHashFixed: Boolean) {
            toastHashFixed = setToastHashFixed
        }

        fun getToastHashFixed(): Boolean {
            return toastHashFixed
        }
    }

    var DEFAULT_DELAY: Long = 100
    var MAX_LINE = 2
    var toast: UniversalToast = UniversalToast()
    override fun onViewModelBind(model: BaseToastModel) {
        model.viewData.observe(ViewDataObserver(this))
    }
}
