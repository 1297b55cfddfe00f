/*
 * Gates task registration on the app version through a curried middleware chain. The factory
 * yields a wrapper, and the wrapper wraps the next handler in VersionCheckMiddleware. That checker
 * passes every action on, except a TaskRegisterAction whose rule's version limit is not allowed.
 */
package com.baidu.bdtask.ctrl.actions.register

import com.baidu.bdtask.ctrl.TaskStore
import com.baidu.bdtask.framework.redux.Action
import com.baidu.bdtask.framework.service.ServiceHolder
import com.baidu.bdtask.framework.utils.DebugTrace
import com.baidu.bdtask.utils.ExpiryUtils

class TaskRegisterMiddleware {

    fun createMiddleware(): ((Action) -> Unit, () -> TaskStore) -> ((Action) -> Unit) -> (Action) -> Unit {
        return MiddlewareFactory
    }

    object MiddlewareFactory : ((Action) -> Unit, () -> TaskStore) -> ((Action) -> Unit) -> (Action) -> Unit {
        /**
         * Both arguments are ignored, so every call returns the same shared wrapper object.
         */
        override fun invoke(next: (Action) -> Unit, getState: () -> TaskStore): ((Action) -> Unit) -> (Action) -> Unit = MiddlewareWrapper
    }

    object MiddlewareWrapper : ((Action) -> Unit) -> (Action) -> Unit {
        override fun invoke(next: (Action) -> Unit): (Action) -> Unit {
            return VersionCheckMiddleware(next)
        }
    }

    class VersionCheckMiddleware(private val next: (Action) -> Unit) : (Action) -> Unit {
        override fun invoke(action: Action) {
            when (action) {
                is TaskRegisterAction -> {
                    val task = action.taskInfo
                    val taskGuide = task.taskGuide
                    val taskRule = task.taskRule
                    // When the limit check fails, next is not called, so later handlers never see
                    // this registration; instead the rule's url is reported to the scheme service
                    // as intercepted.
                    if (!ExpiryUtils.isVersionAllowed(taskRule.versionLimit)) {
                        DebugTrace.debug("less than limit version ,require " + taskRule.versionLimit + " now:" + ExpiryUtils.getCurrentVersion())
                        //版本不一致，拦截
                        ServiceHolder.schemeService.onIntercept(taskRule.url, 4)
                    }else{
                        next(action)
                    }
                }
                else -> {
                    // Actions other than registration pass through unchanged.
                    next(action)
                }
            }

        }
    }

}
