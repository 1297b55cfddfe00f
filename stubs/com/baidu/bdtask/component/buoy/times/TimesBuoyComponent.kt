// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy.times

import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.component.buoy.BuoyComponent
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.ui.components.buoy.TaskBuoyView

/** Buoy of a task that counts click actions: an action counts only for a task with a state. */
class TimesBuoyComponent(view: TaskBuoyView, viewModel: TaskBuoyViewModel, taskInfo: TaskInfo) :
    BuoyComponent(view, viewModel, taskInfo) {
    fun addOnce(actionId: String) {
        val state = BDPTask.findTaskStateByActionId(actionId) ?: return
        if (!state.taskStatus.isUnRegistered) {
            BDPTask.addActionWithActionId(actionId)
        }
    }
}
