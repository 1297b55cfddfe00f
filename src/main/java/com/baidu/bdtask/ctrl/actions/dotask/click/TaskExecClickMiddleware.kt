/*
 * Builds a curried store middleware that screens click actions. A ClickTask is looked up in the
 * current store state by its single key. If the entry is unregistered, status 303 and a message
 * are written onto the action before it is forwarded; otherwise it is forwarded unchanged. Other
 * actions always pass through.
 */
package com.baidu.bdtask.ctrl.actions.dotask.click

import com.baidu.bdtask.ctrl.TaskStore
import com.baidu.bdtask.framework.redux.Action2
import com.baidu.bdtask.framework.utils.DebugTrace

public class TaskExecClickMiddleware {
    fun taskExecClickMiddleWare(): ((Action2) -> Unit, () -> TaskStore?) -> ((Action2) -> Unit) -> (Action2) -> Unit {
        // The dispatch parameter is ignored, and getState is called again for every action.
        return { _, getState ->
            { next ->
                { action ->
                    if (action is ClickTask) {
                        // the action is only passed on when the task is known to the store
                        getState()?.getEntry(action.getSingleKey())?.let { entry ->
                            if (entry.status.isUnRegistered()) {
                                DebugTrace.debug("task has been UnRegistered", "state")
                                // an unregistered task is passed on with an error status
                                action.statusCode = 303
                                action.statusMsg = "task has been unregistered"
                                next(action)
                            } else {
                                next(action)
                            }
                        }
                    } else {
                        next(action)
                    }
                }
            }
        }
    }
}
