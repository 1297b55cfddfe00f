// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service.env

/** Which task server the SDK would talk to; no request is ever made. */
class TaskEnv private constructor(val name: String) {
    override fun toString() = name

    companion object {
        @JvmStatic
        val ONLINE = TaskEnv("online")
    }
}
