// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ctrl.model

/** How far a task has come: counted actions and recorded visit time. */
class TaskProcess(val repeatTimes: Int, val stayDurTimeMs: Long) {
    override fun toString() = "TaskProcess(repeatTimes=$repeatTimes, stayDurTimeMs=$stayDurTimeMs)"
}
