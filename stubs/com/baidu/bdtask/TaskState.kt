// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask

import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.model.info.TaskInfo

class TaskState(val taskInfo: TaskInfo, val taskStatus: TaskStatus)
