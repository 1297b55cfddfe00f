/*
 * Deferred call adding sliceTimeMs milliseconds of duration to the stored action on BDPTask.
 */
package com.baidu.bdtask

class AddDurationWithActionId1(val actionId: String, val sliceTimeMs: Long) :
    Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().addDurationWithActionId(actionId, sliceTimeMs)
    }
}
