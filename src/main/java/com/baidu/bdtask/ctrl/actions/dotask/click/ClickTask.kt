/*
 * Describes a click on one task, identified by its single key, with an optional status code and
 * message.
 */
package com.baidu.bdtask.ctrl.actions.dotask.click

import com.baidu.bdtask.ctrl.BaseTaskStatus

internal class ClickTask(private val taskSingleKey: String, statusCode: Int? = null, statusMsg: String? = null) :
    BaseTaskStatus(taskSingleKey, statusCode, statusMsg) {

    override fun getActionCode(): Int {
        return 8
    }

    override fun getSingleKey(): String = taskSingleKey

}
