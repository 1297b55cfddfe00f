/*
 * Defers formatting a labelled log string for adding a duration until it is invoked.
 */
package com.baidu.bdtask

import com.baidu.bdtask.model.info.TaskInfo
import kotlin.jvm.functions.Function0

internal class AddDurationWithActionIdLambda(private val taskInfo: TaskInfo) : Function0<String> {
    override fun invoke(): String {
        return "addDurationWithActionId:${taskInfo}"
    }
}
