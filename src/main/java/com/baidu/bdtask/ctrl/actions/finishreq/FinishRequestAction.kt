/*
 * Action dispatched to request a task's finish; it carries the task key and a mutable response
 * slot, and BaseTaskStatus holds the status code and message.
 */
package com.baidu.bdtask.ctrl.actions.finishreq

import com.baidu.bdtask.ctrl.BaseTaskStatus
import com.baidu.bdtask.model.response.TaskResponseData

class FinishRequestAction(taskSingleKey: String, response: TaskResponseData? = null, _statusCode: Int? = null, _statusMsg: String? = null) : BaseTaskStatus(taskSingleKey, _statusCode, _statusMsg){

    private var singleKey = taskSingleKey

    override fun getSingleKey(): String {
        return singleKey
    }

    /**
     * The middleware fills this with a copy of the scheduler's response once the request succeeds.
     */
    fun setResponse(response: TaskResponseData?) {
        this.response = response
    }

    private var response: TaskResponseData? = response

    fun getResponse(): TaskResponseData? {
        return response
    }

    override fun getStatusCode2(): Int {
        return 22
    }


}
