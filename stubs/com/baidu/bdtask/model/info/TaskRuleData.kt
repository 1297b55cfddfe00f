// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.model.info

/**
 * What completes a task: [repeat] counted actions, or [stay] ms of visit time ([formatStay] is the same
 * in seconds, as the buoy shows it). [isNeedUnique] counts each duplicate key once.
 */
class TaskRuleData(val repeat: Int, val stay: Long, val isNeedUnique: Boolean) {
    val formatStay: Long get() = stay / 1000
}
