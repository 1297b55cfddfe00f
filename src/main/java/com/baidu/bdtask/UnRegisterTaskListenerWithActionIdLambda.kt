/*
 * Binds an action id and a callback so that, when invoked, the callback is detached from that
 * action's listeners on the BDPTask instance.
 */
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class UnRegisterTaskListenerWithActionIdLambda(private val actonId: String,
                                                        private val taskCallback: TaskCallback
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.instance.unRegisterTaskListenerWithActionId(actonId, taskCallback)
    }
}
