// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.framework.ui.mvvm.data.ViewData
import com.baidu.bdtask.model.info.TaskInfo

/** Holds the buoy's view data for its task. */
open class TaskBuoyViewModel(val taskInfo: TaskInfo) {
    val viewData = ViewData<TaskBuoyViewData>()
}
