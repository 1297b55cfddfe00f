/*
 * Launches a fixed swan trial address through SwanInit when a view is clicked, using one shared
 * instance created by the companion object. The companion's init may take `$ic` from a class-init
 * interceptor, and then either lets that interceptor finish initialization or builds the join
 * point and INSTANCE itself. onClick offers the call to `$ic`, records the click through
 * ViewClickAspect and passes a DebugActivitySwanTrialListenerClosure1 to FastClickAspect. That
 * closure later calls onClickAroundBody0 with the listener, view and join point in that order.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.internal.ViewClickAspect
import com.baidu.kc.swan.SwanInit
import com.baidu.titan.sdk.runtime.ClassClinitInterceptable
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.InterceptResult
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 启动 swan 试用版链接
 */
class DebugActivitySwanTrialListener : View.OnClickListener {

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Takes no arguments and keeps no state; apart from offering construction to `$ic`, it does
     * nothing.
     */
    constructor() {
        val interceptable = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65537, context)
            val flag = context.flag
            // With bit 1 of the flag set, the interceptor runs the constructor body and this
            // constructor returns.
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65537, context)
                return
            }
        }
    }

    override fun onClick(view: View) {
        val interceptable = `$ic`
        // The click proceeds when `$ic` is null or invokeL returns null; a non-null result
        // consumes it.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // 先经点击统计切面，再由快速点击切面执行 onClickAroundBody0
            val joinPoint: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
            ViewClickAspect.aspectOf().onClickView(view)
            val aspect = FastClickAspect.aspectOf()
            // The closure's run casts indices 0, 1 and 2 back to listener, view and join point, so
            // this order must not change.
            val state = arrayOf<Any?>(this, view, joinPoint)
            aspect.onFastClick(DebugActivitySwanTrialListenerClosure1(state).linkClosureAndJoinPoint(69648))
        }
    }

    companion object {
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Null when the class-init interceptor finished initialization itself; otherwise it is the
         * single listener built during companion loading.
         */
        @JvmField
        val INSTANCE: DebugActivitySwanTrialListener?

        /** 由 Titan 设置的拦截器 */
        @JvmField
        var `$ic`: Interceptable? = null

        init {
            val interceptable: ClassClinitInterceptable? = ClassClinitInterceptorStorage.`$ic`
            // Becomes true only when the interceptor returned a result whose flags have bit 1 set.
            // In every other case, including no interceptor or a null result, the join point and
            // INSTANCE are created.
            var postClinitDone = false
            if (interceptable != null) {
                val result: InterceptResult? = interceptable.invokeClinit(
                    958796911,
                    "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$6;"
                )
                if (result != null) {
                    val interceptor: Interceptable? = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(
                            958796911,
                            "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$6;"
                        )
                        postClinitDone = true
                    }
                }
            }
            // 拦截器已完成初始化时不再创建单例
            if (postClinitDone) {
                INSTANCE = null
            } else {
                // initJoinPoints runs before INSTANCE is constructed, and because `$ic` may
                // already be set above, that construction can itself be intercepted.
                initJoinPoints()
                INSTANCE = DebugActivitySwanTrialListener()
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            val interceptable = `$ic`
            // Builds the static part for the execution of onClick, which takes one View and
            // returns void, tied to DebugActivity.kt. A non-null invokeV result skips it.
            if (interceptable == null || interceptable.invokeV(65538, null) == null) {
                val factory = Factory("DebugActivity.kt", DebugActivitySwanTrialListener::class.java)
                onClickStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick", "com.baidu.dict.activity.qadebug.DebugActivity\$initHomainEnv\$6",
                        "android.view.View", "it", "", "void"
                    ), 105
                )
            }
        }

        @JvmStatic
        fun onClickAroundBody0(listener: DebugActivitySwanTrialListener, view: View?, joinPoint: JoinPoint?) {
            val interceptable = `$ic`
            if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
                // The click uses none of the listener, view or join point arguments; every run
                // launches the same hard-coded address.
                SwanInit.launch("baidudict://swan/YOUR_SWAN_APP_KEY_trial")
            }
        }
    }
}
