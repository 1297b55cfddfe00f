/*
 * Deferred call returning BDPTask's task state for one action id, which may be null.
 */
package com.baidu.bdtask

class FindTaskStateByActionId1(val actionId: String) :
    Function0<TaskState?> {
    override fun invoke(): TaskState? {
        return BDPTask.getInstance().findTaskStateByActionId(actionId)
    }
}
