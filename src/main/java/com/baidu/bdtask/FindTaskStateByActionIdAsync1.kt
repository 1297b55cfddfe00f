/*
 * Deferred asynchronous task-state lookup for one action id, reported through the stored callback.
 */
package com.baidu.bdtask

class FindTaskStateByActionIdAsync1(
    val actionId: String, val callback: TaskStateCallback
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().findTaskStateByActionIdAsync(actionId, callback)
    }

}
