/*
 * Builds each new TaskStore from an action: it copies the incoming store, or starts an empty one,
 * updates the entry under the action's key and returns the copy, leaving the given store
 * unchanged. Register, click, visit and finish-request results then pass through expireTask, while
 * plain status actions skip that check.
 */
package com.baidu.bdtask.ctrl

import com.baidu.bdtask.ctrl.actions.dotask.click.ClickTask
import com.baidu.bdtask.ctrl.actions.dotask.visit.VisitTask
import com.baidu.bdtask.ctrl.actions.finishreq.FinishRequestAction
import com.baidu.bdtask.ctrl.actions.register.TaskRegisterAction
import com.baidu.bdtask.ctrl.actions.status.StatusAction
import com.baidu.bdtask.framework.redux.Action
import com.baidu.bdtask.model.response.TaskResponseData
import com.baidu.bdtask.utils.time.ExpiryUtils

class TaskReducer {
    fun reduce(action: Action, state: TaskStore?): TaskStore {
        when (action) {
            is TaskRegisterAction -> {
                // The old entry is deactivated before register replaces it under the same key, so
                // the interceptor and status are set on the fresh entry, whose progress starts
                // from the task rule.
                return copyOrCreate(state).apply {
                    this.deactivate(action.taskInfo)
                    this.register(action.taskInfo, action.callback)
                    this.getEntry(action.getSingleKey())?.run {
                        setInterceptor(action.interceptor)
                        setStatus(action.getStatus(), action.statusCode, action.statusMsg)
                    }
                }.expireTask(action.getSingleKey())
            }
            is StatusAction -> {
                return copyOrCreate(state).apply {
                    this.getEntry(action.getSingleKey())?.run {
                        setStatus(action.getStatus(), action.statusCode, action.statusMsg)
                    }
                }
            }
            is ClickTask -> {
                return copyOrCreate(state).apply {
                    this.getEntry(action.getSingleKey())?.run {
                        setStatus(action.getStatus(), action.statusCode, action.statusMsg)
                        // Each click action adds one to the click count after setting the status.
                        taskStatus.process.addClickNumber()
                    }
                }.expireTask(action.getSingleKey())
            }
            is VisitTask -> {
                return copyOrCreate(state).apply {
                    this.getEntry(action.getSingleKey())?.run {
                        setStatus(action.getStatus(), action.statusCode, action.statusMsg)
                        taskStatus.process.addStayTime(action.sliceTime)
                    }
                }.expireTask(action.getSingleKey())
            }
            is FinishRequestAction -> {
                return copyOrCreate(state).apply {
                    this.getEntry(action.getSingleKey())?.run {
                        setStatus(action.getStatus(), action.statusCode, action.statusMsg)
                        // A null response is replaced with an empty TaskResponseData, so the
                        // stored response is not null after this action.
                        taskInfo.response = action.getResponse() ?: TaskResponseData()
                    }
                }.expireTask(action.getSingleKey())
            }
            else -> {
                // Unknown actions still return a copy, never the given store instance.
                return copyOrCreate(state)
            }
        }
    }

    private fun copyOrCreate(state: TaskStore?) = state?.copy() ?: TaskStore()

    /**
     * 任务已过期时更新其状态并清除进度
     */
    private fun TaskStore.expireTask(singleKey: String): TaskStore {
        getTaskInfo(singleKey)?.let {
            // A key with no task info, or a rule whose expireTime ExpiryUtils reports as not
            // expired, leaves the store as it is.
            if (ExpiryUtils.isNotExpired(it.taskRule.expireTime)) {
                return this
            }
            getEntry(singleKey)?.run {
                setStatus(22, 103, "task is expired")
                taskStatus.clearProcess()
            }
        }
        return this
    }
}
