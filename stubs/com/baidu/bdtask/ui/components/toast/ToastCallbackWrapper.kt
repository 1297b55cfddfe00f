// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.toast

/** Passes a toast click on to the caller's callback, if it gave one. */
class ToastCallbackWrapper(private val callback: UniversalToast.ToastCallback?) : UniversalToast.ToastCallback {
    override fun onToastClick() {
        callback?.onToastClick()
    }
}
