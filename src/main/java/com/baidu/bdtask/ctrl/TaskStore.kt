/*
 * Keeps registered tasks in a concurrent map from singleKey to an entry of info, status and
 * observers, and forwards change and error notifications to those observers. Registration,
 * copying, actionId lookup, snapshots and notifications hold one fair lock kept in the companion
 * object, which every TaskStore shares; key lookups and remove skip it.
 */
package com.baidu.bdtask.ctrl

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.ctrl.model.TaskProcess
import com.baidu.bdtask.ctrl.model.TaskStatus
import com.baidu.bdtask.framework.redux.Copyable
import com.baidu.bdtask.model.info.TaskInfo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TaskStore : TaskCallback, Copyable<TaskStore> {

    companion object {
        private val lock = ReentrantLock(true)
    }

    var tasks: MutableMap<String, TaskEntry> = ConcurrentHashMap()

    fun register(taskInfo: TaskInfo, observer: TaskCallback?) {
        lock.withLock {
            // Registering an existing key replaces its entry, and progress starts fresh from the
            // task rule.
            tasks[taskInfo.singleKey] = TaskEntry(taskInfo, TaskStatus(process = TaskProcess.fromRule(taskInfo.taskRule)), observer)
        }
    }

    fun deactivate(taskInfo: TaskInfo) {
        getEntry(taskInfo.singleKey)?.deactivate()
    }

    private fun getCallbacks(singleKey: String): Set<TaskCallback?>? {
        if (!tasks.containsKey(singleKey)) {
            return null
        }
        return tasks[singleKey]?.getObservers()
    }

    override fun copy(): TaskStore {
        lock.withLock {
            return TaskStore().apply {
                this.tasks = ConcurrentHashMap<String, TaskEntry>().apply {
                    // The new map holds each entry's copy() rather than the original entry
                    // objects.
                    for (taskEntry in this@TaskStore.tasks) {
                        put(taskEntry.key, taskEntry.value.copy())
                    }
                }
            }
        }
    }

    /**
     * 根据actionId查找任务项
     */
    fun findByActionId(actionId: String): TaskInfo? {
        lock.withLock {
            for (entry in tasks) {
                // Returns the first match in ConcurrentHashMap's undefined iteration order, or
                // null.
                if (entry.value.taskInfo.actionId == actionId) {
                    return entry.value.taskInfo
                }
            }
            return null
        }
    }

    /**
     * 获取静态信息
     */
    fun getTaskInfo(singleKey: String): TaskInfo? {
        return tasks[singleKey]?.taskInfo
    }

    fun getEntry(singleKey: String): TaskEntry? {
        return tasks[singleKey]
    }

    /**
     * 根据singleKey移除指定的任务
     */
    fun remove(singleKey: String) {
        if (!tasks.containsKey(singleKey)) {
            return
        }
        tasks.remove(singleKey)
    }

    fun updateStatus(taskInfo: TaskInfo, taskStatus: TaskStatus) {
        lock.withLock {
            taskInfo.singleKey.let {
                if (tasks.containsKey(it)) {
                    tasks.remove(it)
                }
                // The new entry is built without an observer argument, so callbacks registered for
                // this key are not passed to it.
                tasks[it] = TaskEntry(taskInfo, taskStatus)
            }
        }
    }

    fun snapshot(): Map<String, TaskEntry> {
        lock.withLock {
            val map: MutableMap<String, TaskEntry> = HashMap()
            for (entry in tasks) {
                map[entry.key] = entry.value.copy()
            }
            // Callers get a Map built from copied entries, not the live store.
            return map.toMap()
        }
    }

    override fun onChanged(taskInfo: TaskInfo, taskStatus: TaskStatus) {
        lock.withLock {
            // Info and status are deep-copied once, and the same copies go to every observer.
            val tInfo = taskInfo.deepCopy()
            val task = taskStatus.deepCopy()
            getCallbacks(taskInfo.singleKey)?.forEach {
                it?.onChanged(tInfo, task)
            }
        }
    }

    override fun onError(taskInfo: TaskInfo, errorCode: Int, errorMsg: String) {
        lock.withLock {
            getTaskInfo(taskInfo.singleKey)?.deepCopy().run {
                getCallbacks(taskInfo.singleKey)?.forEach {
                    // Each observer gets its own copy of the stored info, falling back to the
                    // passed taskInfo when the key is unknown.
                    it?.onError(this?.copy() ?: taskInfo, errorCode, errorMsg)
                }
            }
        }
    }
}
