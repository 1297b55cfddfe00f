// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.model

import com.baidu.bdtask.model.info.TaskInfo
import com.baidu.bdtask.model.info.TaskRuleData
import org.json.JSONObject

/**
 * Reads a task from its JSON ("actionId", "actionType", "taskRule": {"repeat", "stay" in ms, "unique"});
 * unreadable JSON gives an empty task.
 */
class TaskInfoBuilder(private val json: String) {
    fun build(): TaskInfo {
        val jo = try {
            JSONObject(json)
        } catch (e: Exception) {
            JSONObject()
        }
        val rule = jo.optJSONObject("taskRule") ?: JSONObject()
        return TaskInfo(
            jo.optString("actionId"), jo.optString("actionType"),
            TaskRuleData(rule.optInt("repeat"), rule.optLong("stay"), rule.optInt("unique") == 1)
        )
    }
}
