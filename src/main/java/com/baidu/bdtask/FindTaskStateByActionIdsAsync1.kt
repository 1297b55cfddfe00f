/*
 * Deferred asynchronous task-state lookup over several action ids; the stored array is spread back
 * into varargs.
 */
package com.baidu.bdtask

class FindTaskStateByActionIdsAsync1(
    val callback: TaskStateCallback,
    val actionIds: Array<out String>
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().findTaskStateByActionIdsAsync(callback, *actionIds)
    }
}
