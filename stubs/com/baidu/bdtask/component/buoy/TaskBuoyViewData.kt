// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.ctrl.model.TaskStatus

/** What a buoy shows: the share done (0..1), the total in display units, the task's status and its scheme. */
data class TaskBuoyViewData(val curRate: Float, val total: Long, val taskStatus: TaskStatus, val scheme: String?)
