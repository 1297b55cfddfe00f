// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.model.info

/** A task as its JSON describes it: the action it waits for, counted clicks or a timed visit. */
class TaskInfo(val actionId: String, val actionType: String) {
    val isClickAction get() = actionType == ACTION_CLICK

    companion object {
        const val ACTION_CLICK = "click"
    }
}
