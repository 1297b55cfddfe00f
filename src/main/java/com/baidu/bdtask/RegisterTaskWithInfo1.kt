/*
 * Deferred call registering a task from its raw string form on BDPTask.
 */
package com.baidu.bdtask

class RegisterTaskWithInfo1(val rawTaskStr: String) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().registerTaskWithInfo(rawTaskStr)
    }
}
