// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.toast

import com.baidu.bdtask.framework.ui.mvvm.data.ViewData

/** The model behind a toast view: the toast data to show. */
open class BaseToastModel {
    val viewData = ViewData<ToastViewData>()
}
