/*
 * Shows a count-based task buoy. Counting calls first look up the task state asynchronously, and a
 * nested callback records the action only if the task exists and is registered. For click-based
 * tasks, progress is repeatTimes divided by the rule's repeat count. Error code 304 leaves the
 * buoy in place, and any other error detaches it.
 */
package com.baidu.bdtask.component.buoy.times

import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.TaskState
import com.baidu.bdtask.TaskStateCallback
import com.baidu.bdtask.component.buoy.BuoyComponent
import com.baidu.bdtask.component.buoy.ITimesBuoyComponent
import com.baidu.bdtask.component.buoy.TaskBuoyViewData
import com.baidu.bdtask.component.buoy.TaskBuoyViewModel
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.ui.buoy.BaseBuoyView
import com.baidu.bdtask.framework.utils.DebugTrace
import com.baidu.bdtask.model.info.TaskInfo

class TimesBuoyComponent(
    private val view: BaseBuoyView<TaskBuoyViewData, TaskBuoyViewModel>,
    private val viewModel: TaskBuoyViewModel,
    private val taskInfo: TaskInfo
) : BuoyComponent(view, viewModel, taskInfo), ITimesBuoyComponent {

    override fun addOnce(actionId: String) {
        // An invalid component skips the lookup, so nothing is counted.
        if (!isValid) {
            return
        }

        // 查询任务状态，已注册时为该 actionId 计数一次
        BDPTask.findTaskStateByActionIdAsync(
            actionId,
            ActionIdCallback(actionId)
        )
    }

    override fun addOnce(actionId: String, duplicate: String) {
        if (!isValid) {
            return
        }

        // 查询当前任务状态，已注册时为当前任务计数一次（需要去重时带上 duplicate）
        BDPTask.findTaskStateByActionIdAsync(
            taskInfo.actionId,
            DuplicateActionCallback(this, duplicate)
        )
    }

    override fun onError(taskInfo: TaskInfo, errorCode: Int, errorMsg: String) {
        // Only code 304 keeps the buoy attached.
        if (errorCode == 304) {
            return
        }

        // 隐藏进度条浮标
        detachFromWindow()
    }

    override fun getFormatTotal(taskInfo: TaskInfo, taskStatus: TaskStatus): Long {
        // Non-click tasks report a total of 0, which matches the zero progress rate below.
        if (!taskInfo.isClickAction) {
            return 0
        }

        return taskInfo.taskRule.repeat.toLong()
    }

    override fun getCurProcessRate(taskInfo: TaskInfo, taskStatus: TaskStatus): Float {
        //只有基于点击的计数类任务才有进度
        if (!taskInfo.isClickAction) {
            return 0f
        }

        val repeat = taskInfo.taskRule.repeat
        // A repeat of 0 would divide by zero, so the rate is 0 instead. For example, 3 repeatTimes
        // with repeat 5 gives 0.6.
        if (repeat == 0) {
            return 0f
        }
        return (taskStatus.process.repeatTimes.toFloat()) / repeat
    }

    class ActionIdCallback(val actionId: String) : TaskStateCallback {
        override fun onInvoke(taskState: TaskState?) {
            DebugTrace.debug {
                "addOnce:taskStatus:$taskState"
            }

            // A null or unregistered state drops the count silently.
            if (taskState == null || taskState.taskStatus.isUnRegistered) {
                return
            }

            BDPTask.addActionWithActionId(actionId)
        }
    }

    class DuplicateActionCallback(
        val component: TimesBuoyComponent,
        val duplicate: String
    ) : TaskStateCallback {
        override fun onInvoke(taskState: TaskState?) {
            DebugTrace.debug {
                "addOnce with duplicate $duplicate:taskStatus:$taskState"
            }

            if (taskState == null || taskState.taskStatus.isUnRegistered) {
                return
            }

            // The duplicate key is sent only when the rule requires uniqueness; otherwise it is
            // ignored.
            if (component.taskInfo.taskRule.isNeedUnique) {
                BDPTask.addActionWithActionId(component.taskInfo.actionId, duplicate)
            } else {
                BDPTask.addActionWithActionId(component.taskInfo.actionId)
            }
        }

    }


}
