// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.component.buoy.timer.TimerBuoyComponent
import com.baidu.bdtask.component.buoy.timer.TimerBuoyViewModel
import com.baidu.bdtask.component.buoy.times.TimesBuoyComponent
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.ui.components.buoy.TaskBuoyView

object BuoyComponentFactory {
    @JvmStatic
    fun createTimesBuoyComponent(view: TaskBuoyView, viewModel: TaskBuoyViewModel, taskInfo: TaskInfo) =
        TimesBuoyComponent(view, viewModel, taskInfo)

    @JvmStatic
    fun createTimerBuoyComponent(view: TaskBuoyView, viewModel: TimerBuoyViewModel, taskInfo: TaskInfo) =
        TimerBuoyComponent(view, viewModel, taskInfo)
}
