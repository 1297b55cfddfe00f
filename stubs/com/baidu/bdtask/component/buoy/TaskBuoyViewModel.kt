// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.model.info.TaskInfo

open class TaskBuoyViewModel(val taskInfo: TaskInfo)
