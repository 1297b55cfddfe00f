/*
 * Carries one click on the `DebugActivity$initHomainEnv$15` listener as an AspectJ AroundClosure,
 * so that an around aspect can later call run to perform it. The public constructor consults the
 * Titan interceptor in `$ic` before the superclass is built, because the array given to
 * AroundClosure must already be chosen. That array is the interceptor's callArgs[0] when it takes
 * over, and otherwise the caller's array. run likewise returns the interceptor's objValue when it
 * gets one, and otherwise unpacks the state into onClick_aroundBody0.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DebugActivity$initHomainEnv$15$AjcClosure1` private constructor(
    os: Array<Any?>?,
    interception: Pair<Interceptable, InitContext>?
) : AroundClosure(if (interception != null) interception.second.callArgs[0] as Array<Any?>? else os) {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * interceptInit runs as an argument of this delegation, which is the only point before the
     * superclass constructor where code can execute.
     */
    constructor(os: Array<Any?>?) : this(os, interceptInit(os))

    init {
        if (interception != null) {
            interception.second.thisArg = this
            interception.first.invokeInitBody(65536, interception.second)
        }
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null

        // Returns the Titan interceptor and its context when the hotfix takes over the constructor
        private fun interceptInit(os: Array<Any?>?): Pair<Interceptable, InitContext>? {
            val interceptable = `$ic`
            if (interceptable != null) {
                val context = TitanRuntime.newInitContext()
                context.initArgs = arrayOf<Any?>(os)
                interceptable.invokeUnInit(65536, context)
                val flag = context.flag
                if ((flag and 1) != 0) {
                    val i = flag and 2
                    return Pair(interceptable, context)
                }
            }
            return null
        }
    }

    override fun run(os: Array<Any?>?): Any? {
        val interceptable = `$ic`
        if (interceptable != null) {
            val result = interceptable.invokeL(1048576, this, os)
            if (result != null) {
                return result.objValue
            }
        }
        // The state holds the listener, the view and the join point in that order. Any other order
        // makes these casts fail with a ClassCastException.
        val state = this.state
        `DebugActivity$initHomainEnv$15`.onClick_aroundBody0(state[0] as `DebugActivity$initHomainEnv$15`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
