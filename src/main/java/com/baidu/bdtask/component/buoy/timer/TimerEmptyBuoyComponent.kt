/*
 * Timed buoy component that runs a TimerBuoyViewModel behind an EmptyBuoyView.
 */
package com.baidu.bdtask.component.buoy.timer

import android.view.ViewGroup
import com.baidu.bdtask.model.info.TaskInfo

/**
 * 使用空 View 的计时型浮标组件, 不添加到窗口
 */
class TimerEmptyBuoyComponent(
        taskInfo: TaskInfo
) : TimerBuoyComponent(
        view = EmptyBuoyView(),
        viewModel = TimerBuoyViewModel(taskInfo),
        taskInfo = taskInfo) {

    /**
     * Does nothing, so no view is added to the ViewGroup.
     */
    override fun attachToWindow(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams?) = Unit
}
