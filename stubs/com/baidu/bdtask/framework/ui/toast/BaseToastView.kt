// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.toast

/** A toast view, bound to its model. */
abstract class BaseToastView<T : BaseToastModel> {
    abstract fun onViewModelBind(model: T)
}
