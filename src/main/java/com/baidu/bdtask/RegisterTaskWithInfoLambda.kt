/*
 * Captures a raw task string, a callback and an interceptor so that task registration runs later,
 * when invoked, on the BDPTask instance.
 */
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.ctrl.interceptor.BaseTaskInterceptor
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class RegisterTaskWithInfoLambda(private val rawTaskStr: String,
                                          private val taskCallback: TaskCallback,
                                          private val taskInterceptor: BaseTaskInterceptor
) : Function0<Unit> {
    override fun invoke() {
        // The arguments pass through unchanged, and registration happens at call time rather than
        // at construction.
        BDPTask.instance.registerTaskWithInfo(rawTaskStr, taskCallback, taskInterceptor)
    }
}
