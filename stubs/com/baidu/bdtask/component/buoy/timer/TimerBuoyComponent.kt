// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy.timer

import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.component.buoy.BuoyComponent
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.ui.components.buoy.TaskBuoyView

/** Buoy of a timed-visit task: its timer runs only for a task that has a registered state. */
open class TimerBuoyComponent(view: TaskBuoyView, override val viewModel: TimerBuoyViewModel, taskInfo: TaskInfo) :
    BuoyComponent(view, viewModel, taskInfo) {
    fun start() {
        val state = BDPTask.findTaskStateByActionId(taskInfo.actionId) ?: return
        if (!state.taskStatus.isUnRegistered) {
            viewModel.start()
        }
    }

    override fun destroy() {
        super.destroy()
        viewModel.stop()
    }
}
