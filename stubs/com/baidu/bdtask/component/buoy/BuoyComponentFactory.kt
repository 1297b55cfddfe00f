// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

import com.baidu.bdtask.component.buoy.timer.TimerBuoyComponent
import com.baidu.bdtask.component.buoy.timer.TimerBuoyViewModel
import com.baidu.bdtask.component.buoy.times.TimesBuoyComponent
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.bdtask.model.info.TaskInfo

object BuoyComponentFactory {
    @JvmStatic
    fun createTimesBuoyComponent(
        view: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>, viewModel: TaskBuoyViewModel, taskInfo: TaskInfo
    ) = TimesBuoyComponent(view, viewModel, taskInfo)

    @JvmStatic
    fun createTimerBuoyComponent(
        view: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>, viewModel: TimerBuoyViewModel, taskInfo: TaskInfo
    ) = TimerBuoyComponent(view, viewModel, taskInfo)
}
