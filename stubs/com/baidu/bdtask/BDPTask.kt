// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.model.TaskInfoBuilder

/** The task centre's facade. Without a task service it keeps no task states. */
object BDPTask {
    @Volatile
    var config: BDPTaskConfig? = null
        private set

    @JvmStatic
    fun init(config: BDPTaskConfig) {
        this.config = config
    }

    /** No task is ever registered, so there is no state for any action id. */
    @JvmStatic
    fun findTaskStateByActionId(actionId: String): TaskState? = null

    /** Registration needs the task service; the callback hears that it is not there. */
    @JvmStatic
    fun registerTaskWithInfo(info: String, callback: TaskCallback) {
        callback.onError(TaskInfoBuilder(info).build(), ERROR_NO_SERVICE, "task service unavailable")
    }

    /** An action for an unregistered task counts for nothing. */
    @JvmStatic
    fun addActionWithActionId(actionId: String) {
    }

    const val ERROR_NO_SERVICE = -1
}
