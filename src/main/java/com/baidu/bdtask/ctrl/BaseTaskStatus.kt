/*
 * Holds a task's key, status code and message, replacing a null code with 0 and a null message
 * with an empty string at construction.
 */
package com.baidu.bdtask.ctrl

abstract class BaseTaskStatus(taskSingleKey: String, statusCode: Int?, statusMsg: String?) : StatusProvider {

    private var singleKey: String = ""

    override var statusCode: Int = 0
        set(value) {
            field = value
        }

    override var statusMsg: String = ""
        set(value) {
            field = value
        }

    init {
        this.singleKey = taskSingleKey
        this.statusCode = statusCode ?: 0
        this.statusMsg = statusMsg ?: ""
    }

    override fun getSingleKey() = singleKey

}
