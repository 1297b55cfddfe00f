// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask

/** Hears the state found for an action id, null when there is none. */
interface TaskStateCallback {
    fun onInvoke(taskState: TaskState?)
}
