/*
 * Deferred call passing the action id and duplicate id to BDPTask.addActionWithActionId.
 */
package com.baidu.bdtask

class AddActionWithActionId2(val actionId: String, val duplicateId: String) :
    Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().addActionWithActionId(actionId, duplicateId)
    }
}
