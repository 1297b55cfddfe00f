/*
 * Packages one click on the `DebugActivity$initHomainEnv$17` listener as an AspectJ AroundClosure,
 * so that an around aspect can complete the click through run. The public constructor calls
 * interceptInit before AroundClosure is built, so the Titan interceptor in `$ic` can supply the
 * state array through callArgs[0]. Without that interceptor, the state is the caller's array. run
 * hands control to the interceptor when it returns a result, and otherwise forwards the unpacked
 * state to onClick_aroundBody0.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DebugActivity$initHomainEnv$17$AjcClosure1` private constructor(
    os: Array<Any?>?,
    interception: Pair<Interceptable, InitContext>?
) : AroundClosure(if (interception != null) interception.second.callArgs[0] as Array<Any?>? else os) {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * interceptInit runs inside the delegation call, because the array chosen for the superclass
     * must be known before AroundClosure is constructed.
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
        // Index 0 must be the listener, index 1 the view and index 2 the join point, or these
        // casts throw a ClassCastException.
        val state = this.state
        `DebugActivity$initHomainEnv$17`.onClick_aroundBody0(state[0] as `DebugActivity$initHomainEnv$17`, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
