/*
 * Wraps one click on the `DebugActivity$initHomainEnv$16` listener in an AspectJ AroundClosure, so
 * that an around aspect can perform the click by calling run. Before the superclass constructor
 * runs, the public constructor asks the Titan interceptor in `$ic` whether it takes over. If it
 * does, AroundClosure receives the interceptor's callArgs[0]; if not, it receives the caller's
 * array. run returns the interceptor's objValue when one is given, and otherwise passes the
 * unpacked state to onClick_aroundBody0 and returns null.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DebugActivity$initHomainEnv$16$AjcClosure1` private constructor(
    os: Array<Any?>?,
    interception: Pair<Interceptable, InitContext>?
) : AroundClosure(if (interception != null) interception.second.callArgs[0] as Array<Any?>? else os) {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * interceptInit is evaluated as an argument of the delegation, because that is the only place
     * where code can run before AroundClosure is constructed.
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
        // The state must hold the listener, the view and the join point in that order, or these
        // casts throw a ClassCastException.
        val state = this.state
        `DebugActivity$initHomainEnv$16`.onClick_aroundBody0(state[0] as `DebugActivity$initHomainEnv$16`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
