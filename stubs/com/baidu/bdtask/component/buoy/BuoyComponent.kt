// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.component.buoy

import android.view.ViewGroup
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.bdtask.model.info.TaskInfo

/**
 * A buoy shown over a page while its task runs: its view is bound to the model, put on a parent, refreshed
 * from the task's state, and taken off on destroy (after which the component is no longer valid).
 */
abstract class BuoyComponent(
    private val buoyView: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>,
    private val buoyViewModel: TaskBuoyViewModel,
    private val buoyTaskInfo: TaskInfo
) : IBaseBuoyComponent {
    @Volatile
    var isValid = true
        private set

    init {
        buoyView.onViewModelBind(buoyViewModel)
    }

    open fun attachToWindow(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams?) {
        val content = buoyView.getContentView() ?: return
        if (!isValid || content.parent != null) return
        if (layoutParams == null) viewGroup.addView(content) else viewGroup.addView(content, layoutParams)
    }

    fun detachFromWindow() {
        val content = buoyView.getContentView() ?: return
        (content.parent as? ViewGroup)?.removeView(content)
    }

    /** Shows the task's progress; without a given status the task's current one is looked up (none: no change). */
    fun refresh(taskInfo: TaskInfo, taskStatus: TaskStatus? = null) {
        val status = taskStatus ?: BDPTask.INSTANCE.findTaskStateByActionId(taskInfo.actionId)?.taskStatus ?: return
        buoyViewModel.viewData.setValue(
            TaskBuoyViewData(getCurProcessRate(taskInfo, status), getFormatTotal(taskInfo, status), status, null)
        )
    }

    /** The task service reports a failure for the task. */
    abstract fun onError(taskInfo: TaskInfo, errorCode: Int, errorMsg: String)

    fun destroy() {
        destroy(true)
    }

    open fun destroy(sync: Boolean) {
        isValid = false
        detachFromWindow()
    }
}
