/*
 * Decides whether two task entries count as equal. It returns true so that an update can be
 * skipped, and false when status, progress, info or response differ.
 */
package com.baidu.bdtask

import com.baidu.bdtask.ctrl.TaskEntry
import com.baidu.bdtask.framework.utils.DebugTrace
import kotlin.jvm.functions.Function2

object SubscribeStoreComparator : Function2<TaskEntry?, TaskEntry?, Boolean> {
    override fun invoke(oldState: TaskEntry?, newState: TaskEntry?): Boolean {
        DebugTrace.debug("oldState: taskStatus:${oldState?.status} \ntaskInfo:${oldState?.info}")
        DebugTrace.debug("newState: taskStatus:${newState?.status} \ntaskInfo:${newState?.info}")
        // Checks run from coarse to fine, so a status mismatch returns false before progress, info
        // or response are compared.
        if (oldState?.status != newState?.status) {
            return false
        }
        if (oldState?.status?.process != newState?.status?.process) {
            return false
        }
        // If both entries are null, every comparison is null against null and the result is true.
        if (oldState?.info != newState?.info) {
            return false
        }
        if (oldState?.info?.response != newState?.info?.response){
            return false
        }
        DebugTrace.debug("oldState == newState skip")
        return true
    }
}
