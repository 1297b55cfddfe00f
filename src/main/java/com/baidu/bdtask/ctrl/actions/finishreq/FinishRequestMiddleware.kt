/*
 * Intercepts finish requests in a redux-style middleware chain, passing every other action
 * straight to next. A FinishRequestAction is checked against the store entry for its key. An
 * incomplete task gets status 302 and is forwarded at once. A completed one is registered with the
 * scheduler and forwarded only from its callback. pendingKeys blocks a second request for the same
 * key until the first one answers.
 */
package com.baidu.bdtask.ctrl.actions.finishreq

import com.baidu.bdtask.ctrl.TaskStore
import com.baidu.bdtask.ctrl.request.TaskCallback2
import com.baidu.bdtask.ctrl.request.TaskScheduler
import com.baidu.bdtask.framework.redux.Action2
import com.baidu.bdtask.model.response.TaskResponseData
import java.util.concurrent.CopyOnWriteArraySet

class FinishRequestMiddleware  {

    private val taskScheduler: TaskScheduler = TaskScheduler()

    // Keys of tasks whose finish request is still in flight
    private val pendingKeys: MutableSet<String> = CopyOnWriteArraySet<String>()

    fun createMiddleware(): ((Action2) -> Unit, () -> TaskStore?) -> ((Action2) -> Unit) -> ((Action2) -> Unit) = { _,  getState ->{ next ->{ action ->
                when (action) {
                    is FinishRequestAction -> {

                        // If the store is null or has no entry for this key, the action is dropped
                        // and next is never called.
                        getState()?.getEntry(action.getSingleKey())?.let {entry ->
                            val taskInfo = entry.info

                            if (!entry.status.isCompleted()) {
                                // 说明 task 还未走到最终状态, 不允许发起
                                action.statusCode = 302
                                action.statusMsg = "task has been not completed"
                                next(action)
                            } else {
                                // A repeat request while its key is still pending is dropped
                                // without calling next, so only the first request's callback
                                // forwards anything.
                                if (!pendingKeys.contains(taskInfo.getSingleKey())) {
                                    // 添加到异步队列
                                    pendingKeys.add(taskInfo.getSingleKey())
                                    taskScheduler.register(taskInfo, object : TaskCallback2 {
                                        override fun onSuccess(data: TaskResponseData) {
                                            // The key is removed before next is called, so a later
                                            // action for the same key can start a fresh request.
                                            pendingKeys.remove(taskInfo.getSingleKey())
                                            action.setResponse(data.copy())
                                            next(action)
                                        }

                                        override fun onError(errmsg: String, code: Int) {
                                            pendingKeys.remove(taskInfo.getSingleKey())
                                            action.statusCode = code
                                            action.statusMsg = errmsg
                                            next(action)
                                        }
                                    })
                                }
                            }
                        }

                    }
                    else -> {
                        next(action)
                    }
                }
            } }
        }
}
