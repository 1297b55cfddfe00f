// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.model.info

/** A task as its JSON describes it: the action it waits for, counted clicks or a timed visit, and its rule. */
class TaskInfo(val actionId: String, val actionType: String, val taskRule: TaskRuleData) {
    val isClickAction get() = actionType == ACTION_CLICK

    fun isVisitAction() = actionType == ACTION_VISIT

    override fun toString() = "TaskInfo(actionId=$actionId, actionType=$actionType)"

    companion object {
        const val ACTION_CLICK = "click"
        const val ACTION_VISIT = "visit"
    }
}
