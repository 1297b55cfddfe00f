// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.buoy

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.baidu.bdtask.component.buoy.TaskBuoyViewData
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.bdtask.framework.ui.mvvm.data.Observer

/** The floating progress buoy of a task: a bar filled to the share of the task done. */
class TaskBuoyView(context: Context) : BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>() {
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }

    override fun getContentView(): View = progressBar

    override fun onViewModelBind(model: TaskBuoyViewModel) {
        model.viewData.observe(object : Observer<TaskBuoyViewData> {
            override fun onChanged(data: TaskBuoyViewData?) {
                data?.let { progressBar.progress = (it.curRate * 100).toInt() }
            }
        })
    }
}
