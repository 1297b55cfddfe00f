// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy.timer

import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.model.info.TaskInfo

open class TimerBuoyViewModel(taskInfo: TaskInfo) : TaskBuoyViewModel(taskInfo) {
    var running = false
        private set

    fun start() {
        running = true
    }

    fun stop() {
        running = false
    }
}
