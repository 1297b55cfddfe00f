/*
 * Deferred lookup that spreads the stored action ids into BDPTask; the result may be null.
 */
package com.baidu.bdtask

class FindTaskStateByActionIds1(val actionIds: Array<out String>) :
    Function0<TaskState?> {
    override fun invoke(): TaskState? {
        return BDPTask.getInstance().findTaskStateByActionIds(*actionIds)
    }
}
