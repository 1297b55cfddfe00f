// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.callbacks

import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.model.info.TaskInfo

interface TaskCallback {
    fun onChanged(taskInfo: TaskInfo, taskStatus: TaskStatus)
    fun onError(taskInfo: TaskInfo, errorCode: Int, errorMsg: String)
}
