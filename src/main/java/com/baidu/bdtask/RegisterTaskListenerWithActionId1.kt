/*
 * Deferred call registering the task callback on BDPTask for the single stored action id.
 */
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback

class RegisterTaskListenerWithActionId1(
    val actonId: String,
    val taskCallback: TaskCallback
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().registerTaskListenerWithActionId(actonId, taskCallback)
    }
}
