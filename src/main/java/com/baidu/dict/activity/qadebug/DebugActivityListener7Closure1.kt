/*
 * Wraps the state array of a single click in an AspectJ around closure, so a click aspect can
 * later run DebugActivityListener7.onClickAroundBody0. The public constructor calls interceptInit
 * first. The private constructor then gives AroundClosure either the caller's array or the
 * interceptor's first call argument, and the init block lets the interceptor complete
 * construction.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * 点击切面的环绕闭包，执行 DebugActivityListener7.onClickAroundBody0
 */
open class DebugActivityListener7Closure1 private constructor(
    state: Array<Any?>?,
    initContext: InitContext?
) : AroundClosure(if (initContext != null) initContext.callArgs[0] as Array<Any?>? else state) {

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * interceptInit runs before the superclass constructor because its result decides which array
     * AroundClosure stores as state.
     */
    constructor(state: Array<Any?>?) : this(state, interceptInit(state))

    init {
        if (initContext != null) {
            initContext.thisArg = this
            `$ic`?.invokeInitBody(65536, initContext)
        }
    }

    /**
     * Returns the interceptor's objValue when it handles the call; otherwise runs the listener
     * body with the stored state and returns null.
     */
    override fun run(args: Array<Any?>?): Any? {
        val interceptable = `$ic`
        if (interceptable != null) {
            val result: InterceptResult? = interceptable.invokeL(1048576, this, args)
            if (result != null) {
                return result.objValue
            }
        }
        // state must hold a DebugActivityListener7, a View and a JoinPoint at indices 0, 1 and 2;
        // a different order fails these casts.
        val state = this.state
        DebugActivityListener7.onClickAroundBody0(
            state[0] as DebugActivityListener7, state[1] as View?, state[2] as JoinPoint?
        )
        return null
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null

        /** 构造前交给 Titan 拦截；由拦截器完成构造时返回其上下文 */
        private fun interceptInit(state: Array<Any?>?): InitContext? {
            val interceptable = `$ic`
            if (interceptable != null) {
                val context: InitContext = TitanRuntime.newInitContext()
                context.initArgs = arrayOf<Any?>(state)
                interceptable.invokeUnInit(65536, context)
                val flag = context.flag
                // The context is returned only when bit 1 is set; a null return, including when
                // `$ic` is absent, means normal construction.
                if ((flag and 1) != 0) {
                    val i = flag and 2
                    return context
                }
            }
            return null
        }
    }
}
