/*
 * Describes a visit to one task, identified by its single key, with an optional status and a slice
 * time that defaults to 0.
 */
package com.baidu.bdtask.ctrl.actions.dotask.visit

import com.baidu.bdtask.ctrl.BaseTaskStatus

internal class VisitTask(
    val sliceTime: Long = 0, private val taskSingleKey: String, statusCode: Int? = null, statusMsg: String? = null
) : BaseTaskStatus(taskSingleKey, statusCode, statusMsg) {

    override fun getActionCode(): Int {
        return 8
    }

    override fun getSingleKey(): String = taskSingleKey
}
