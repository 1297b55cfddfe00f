/*
 * Persists the current task's state and keeps a set of IDs already used by tasks whose rule asks
 * for uniqueness. IDs are cut to 128 characters before they are stored or checked, and the
 * in-memory set is guarded by locking on the singleton. saveTaskState writes the state JSON and a
 * snapshot of the IDs on a serial executor. loadUniqueIds and loadTaskState read them back, and
 * the clear methods drop them both in memory and in storage.
 */
package com.baidu.bdtask.service.cache

import android.text.TextUtils
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.TaskState
import com.baidu.bdtask.ctrl.model.TaskProcess
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.service.ServiceHolder
import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.model.TaskModelRegistry
import com.baidu.searchbox.elasticthread.ExecutorUtilsExt

/**
 * 任务状态缓存
 */
internal class TaskCacheManager private constructor() {

    private val taskModel = TaskModelRegistry()

    private val stateKey = "taskState"

    private val duplicateIdKey = "taskDuplicateId"

    //任务ID集合
    private val uniqueIds = hashSetOf<String>()

    //任务状态是否需要被持久化
    private fun shouldPersist(taskInfo: TaskInfo): Boolean {
        return taskInfo.taskRule.isNeedPersist
    }

    /**
     * The ID is recorded only when the task found for actionId needs unique IDs. It reaches
     * storage only with the next saveTaskState.
     */
    fun addUniqueId(actionId: String, id: String) {
        synchronized(this) {
            val taskState = BDPTask.findTaskStateByActionId(actionId)
            taskState?.taskInfo?.let {
                if (it.taskRule.isNeedUnique) {
                    uniqueIds.add(truncateId(id))
                }
            }
        }
    }

    // 超过128个字符的ID只保留前128个字符
    private fun truncateId(id: String): String {
        // A 200-character ID keeps its first 128 characters, so two IDs that share that prefix
        // count as the same ID.
        return if (TextUtils.isEmpty(id)) {
            ""
        } else if (id.length > 128) {
            id.substring(0, 128)
        } else {
            id
        }
    }

    fun isIdAvailable(actionId: String, id: String): Boolean {
        synchronized(this) {
            val taskState = BDPTask.findTaskStateByActionId(actionId)
            // An action with no known task never blocks an ID.
            val taskInfo = taskState?.taskInfo ?: return true
            if (!taskInfo.taskRule.isNeedUnique) {
                return true
            }
            return !uniqueIds.contains(truncateId(id))
        }
    }

    fun getUniqueIds(): Set<String> {
        synchronized(this) {
            // Returns a copy, so the save runnable can read it without holding the lock.
            return uniqueIds.toSet()
        }
    }

    fun loadUniqueIds() {
        synchronized(this) {
            val ids = ServiceHolder.agent.cacheService.getStringSet(duplicateIdKey)
            // A missing stored set leaves the in-memory IDs unchanged; otherwise it replaces them.
            if (ids != null) {
                uniqueIds.clear()
                uniqueIds.addAll(ids)
            }
        }
    }

    private fun clearUniqueIds() {
        synchronized(this) {
            uniqueIds.clear()
        }
    }

    fun saveTaskState(taskState: TaskState?) {
        if (taskState == null || !shouldPersist(taskState.taskInfo)) {
            return
        }
        // The serial executor runs saves one at a time in the order they were posted.
        ExecutorUtilsExt.postOnSerial(SaveTaskRunnable(this, taskState), "taskCacheManger")
    }

    fun loadTaskState(): TaskState {
        val value = ServiceHolder.agent.cacheService.getString(stateKey) ?: ""
        val taskState = taskModel.getParser(stateKey).parse(value) as TaskState
        val taskInfo = taskState.taskInfo
        var taskStatus = taskState.taskStatus
        // A stored state without status gets a fresh process built from the task rule.
        if (taskStatus.isEmpty) {
            taskStatus = TaskStatus(
                process = TaskProcess.fromRule(taskInfo.taskRule))
        }
        return TaskState(taskInfo, taskStatus)
    }

    fun clearTaskState() {
        clearDuplicateId()
        ServiceHolder.agent.cacheService.remove(stateKey)
    }

    fun clearDuplicateId() {
        clearUniqueIds()
        ServiceHolder.agent.cacheService.remove(duplicateIdKey)
    }

    class SaveTaskRunnable(private val manager: TaskCacheManager,
                           private val taskState: TaskState) : Runnable {
        override fun run() {
            val service = ServiceHolder.agent.cacheService
            service.putString(taskState.toJson().toString(), manager.stateKey)
            // The ID snapshot is taken when the runnable runs, so it includes IDs added after the
            // save was posted.
            ServiceHolder.agent.cacheService.putStringSet(manager.getUniqueIds(), manager.duplicateIdKey)
        }
    }

    companion object {

        val instance = TaskCacheManager()
    }
}
