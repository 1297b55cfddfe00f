// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.ctrl.model

/** A task's state in the task centre, as one of the STATUS_* codes, and its progress. */
class TaskStatus(val status: Int, val process: TaskProcess) {
    val isRegistered get() = status == STATUS_REGISTERED
    val isUnRegistered get() = status == STATUS_UNREGISTERED
    val isRunning get() = status == STATUS_RUNNING || status == STATUS_COMPLETED
    val isCompleted get() = status == STATUS_COMPLETED
    val isFinished get() = status == STATUS_FINISHED

    override fun toString() = "TaskStatus(status=$status, process=$process)"

    companion object {
        const val STATUS_UNREGISTERED = 0
        const val STATUS_REGISTERED = 1
        const val STATUS_RUNNING = 2
        const val STATUS_COMPLETED = 3
        const val STATUS_FINISHED = 4
    }
}
