/*
 * Deferred call registering a sticky listener for the given task info with BDPTask's singleton.
 */
package com.baidu.bdtask

import com.baidu.bdtask.callbacks.TaskCallback
import com.baidu.bdtask.model.info.TaskInfo

class RegisterTaskListenerSticky1(val taskInfo: TaskInfo, val taskCallback: TaskCallback) : Function0<Unit> {
    override fun invoke() {
        BDPTask.getInstance().registerTaskListenerSticky(taskInfo, taskCallback)
    }
}
