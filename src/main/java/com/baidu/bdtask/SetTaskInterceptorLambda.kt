/*
 * Holds an action id and an interceptor, and when invoked attaches that interceptor to the action
 * on the BDPTask instance.
 */
package com.baidu.bdtask

import com.baidu.bdtask.ctrl.interceptor.BaseTaskInterceptor
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class SetTaskInterceptorLambda(private val actionId: String,
                                        private val taskInterceptor: BaseTaskInterceptor
) : Function0<Unit> {
    override fun invoke() {
        BDPTask.instance.setTaskInterceptor(actionId, taskInterceptor)
    }
}
