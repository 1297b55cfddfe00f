// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.component.buoy

import android.view.ViewGroup
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.ui.components.buoy.TaskBuoyView

/** A buoy shown over a page while its task runs: put on a parent, taken off on destroy. */
open class BuoyComponent(val view: TaskBuoyView, open val viewModel: TaskBuoyViewModel, val taskInfo: TaskInfo) {
    fun attachToWindow(parent: ViewGroup, params: ViewGroup.LayoutParams?) {
        if (view.parent == null) {
            if (params == null) parent.addView(view) else parent.addView(view, params)
        }
    }

    open fun destroy() {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
