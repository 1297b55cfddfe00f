/*
 * Deferred call that adds the stored action id to BDPTask's singleton.
 */
package com.baidu.bdtask

class AddActionWithActionId1(val actionId: String) : Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().addActionWithActionId(actionId)
    }
}
