/*
 * Defers removing the interceptor for one action id on the BDPTask instance until it is invoked.
 */
package com.baidu.bdtask

import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class RemoveTaskInterceptorLambda(private val actionId: String) : Function0<Unit> {
    override fun invoke() {
        BDPTask.instance.removeTaskInterceptor(actionId)
    }
}
