/*
 * Deferred call registering a task from its raw string with BDPTask, attaching the given callback.
 */
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback

class RegisterTaskWithInfo2(val rawTaskStr: String, val taskCallback: TaskCallback) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().registerTaskWithInfo(rawTaskStr, taskCallback)
    }
}
