/*
 * Defers serializing the processed data to JSON until invoked, then returns it after a
 * "processedData:" label.
 */
package com.baidu.bdtask

import com.baidu.bdtask.model.response.TaskProcessData
import kotlin.jvm.functions.Function0

internal class AutoNextLambda(private val processedData: TaskProcessData) : Function0<String> {
    override fun invoke(): String {
        return "processedData:${processedData.toJson()}"
    }
}
