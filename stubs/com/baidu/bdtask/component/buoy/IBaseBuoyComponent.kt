// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.model.info.TaskInfo

/** A task's buoy: how far the task has come (0..1) and its total in display units. */
interface IBaseBuoyComponent {
    fun getCurProcessRate(taskInfo: TaskInfo, taskStatus: TaskStatus): Float
    fun getFormatTotal(taskInfo: TaskInfo, taskStatus: TaskStatus): Long
}
