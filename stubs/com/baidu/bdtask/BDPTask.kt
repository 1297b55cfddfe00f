// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.framework.service.ConfigService
import com.baidu.bdtask.framework.service.Service
import com.baidu.bdtask.framework.service.ServiceHolder
import com.baidu.bdtask.model.TaskInfoBuilder

/** The task centre's facade. Without a task service it keeps no task states. */
class BDPTask private constructor() {
    @Volatile
    var config: BDPTaskConfig? = null
        private set

    /** The services the config supplies; null until init. */
    @Volatile
    var serviceManager: Service? = null
        private set

    fun init(config: BDPTaskConfig) {
        this.config = config
        serviceManager = ConfigService(config).also { ServiceHolder.setService(it) }
    }

    /** No task is ever registered, so there is no state for any action id. */
    fun findTaskStateByActionId(actionId: String): TaskState? = null

    fun findTaskStateByActionIdAsync(actionId: String, callback: TaskStateCallback) {
        callback.onInvoke(findTaskStateByActionId(actionId))
    }

    /** Registration needs the task service; the callback hears that it is not there. */
    fun registerTaskWithInfo(info: String, callback: TaskCallback) {
        callback.onError(TaskInfoBuilder(info).build(), ERROR_NO_SERVICE, "task service unavailable")
    }

    /** An action for an unregistered task counts for nothing. */
    fun addActionWithActionId(actionId: String) {
    }

    fun addActionWithActionId(actionId: String, duplicateId: String) {
    }

    /** Visit time for an unregistered task counts for nothing. */
    fun addDurationWithActionId(actionId: String, sliceTimeMs: Long) {
    }

    companion object {
        const val ERROR_NO_SERVICE = -1

        @JvmField
        val INSTANCE = BDPTask()

        val instance: BDPTask
            @JvmName("instance") get() = INSTANCE

        fun getInstance() = INSTANCE

        fun init(config: BDPTaskConfig) = INSTANCE.init(config)

        fun findTaskStateByActionId(actionId: String) = INSTANCE.findTaskStateByActionId(actionId)

        fun findTaskStateByActionIdAsync(actionId: String, callback: TaskStateCallback) =
            INSTANCE.findTaskStateByActionIdAsync(actionId, callback)

        fun registerTaskWithInfo(info: String, callback: TaskCallback) = INSTANCE.registerTaskWithInfo(info, callback)

        fun addActionWithActionId(actionId: String) = INSTANCE.addActionWithActionId(actionId)

        fun addActionWithActionId(actionId: String, duplicateId: String) =
            INSTANCE.addActionWithActionId(actionId, duplicateId)
    }
}
