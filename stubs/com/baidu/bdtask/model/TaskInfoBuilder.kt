// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.model

import com.baidu.bdtask.model.info.TaskInfo
import org.json.JSONObject

/** Reads a task from its JSON ("actionId", "actionType"); unreadable JSON gives an empty task. */
class TaskInfoBuilder(private val json: String) {
    fun build(): TaskInfo {
        val jo = try {
            JSONObject(json)
        } catch (e: Exception) {
            JSONObject()
        }
        return TaskInfo(jo.optString("actionId"), jo.optString("actionType"))
    }
}
