/*
 * Wraps a task's info, its optional callback and its optional interceptor as a dispatchable
 * action, and reuses BaseTaskStatus for its key and status fields.
 */
package com.baidu.bdtask.ctrl.actions.register

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.ctrl.BaseTaskStatus
import com.baidu.bdtask.ctrl.interceptor.BaseTaskInterceptor
import com.baidu.bdtask.model.info.TaskInfo

class TaskRegisterAction(val taskInfo: TaskInfo,
                         val callback: TaskCallback?,
                         val interceptor: BaseTaskInterceptor?,
                         singleKey: String = taskInfo.singleKey,
                         statusCode: Int? = null,
                         statusMsg: String? = null) : BaseTaskStatus(singleKey, statusCode, statusMsg) {
    val mode: Int = 2
}
