/*
 * When invoked, unregisters the task for the captured action id on the BDPTask instance.
 */
package com.baidu.bdtask

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class UnregisterTaskWithActionIdLambda(private val actionId: String
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.instance.unregisterTaskWithActionId(actionId)
    }
}
