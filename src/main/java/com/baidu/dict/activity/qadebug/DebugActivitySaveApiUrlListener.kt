/*
 * Saves the API address typed on the debug screen when a view is clicked, sending the click
 * through a Titan interceptor and two click aspects. When the companion object loads, a class-init
 * interceptor may install `$ic` and decide whether initJoinPoints builds onClickStaticPart. The
 * constructor, onClick, initJoinPoints and onClickAroundBody0 each offer their call to `$ic` first
 * and skip their own body if the interceptor takes the call. onClick packs the listener, the view
 * and the join point into a DebugActivitySaveApiUrlListenerClosure1, whose run calls back into
 * onClickAroundBody0, so both classes rely on the same array order.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.dict.utils.CommToastUtil
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.internal.ViewClickAspect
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
 * 保存输入的API地址：非空时切换域名，并提示保存成功
 */
class DebugActivitySaveApiUrlListener : View.OnClickListener {

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Assigned only on the plain constructor path; onClickAroundBody0 reads its binding and
     * changeDomainEnv.
     */
    private lateinit var activity: DebugActivity

    constructor(activity: DebugActivity) {
        val interceptable = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            context.initArgs = arrayOf<Any?>(activity)
            interceptable.invokeUnInit(65537, context)
            val flag = context.flag
            // With bit 1 of the flag set, the interceptor runs the constructor body and this
            // constructor returns without assigning activity.
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65537, context)
                return
            }
        }
        this.activity = activity
    }

    override fun onClick(view: View) {
        val interceptable = `$ic`
        // A null `$ic` or a null invokeL result lets the click proceed; a non-null result consumes
        // it.
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // 先经点击统计切面，再由快速点击切面执行 onClickAroundBody0
            val joinPoint: JoinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
            ViewClickAspect.aspectOf().onClickView(view)
            val aspect = FastClickAspect.aspectOf()
            // Keep the order listener, view, join point, because the closure's run casts indices
            // 0, 1 and 2 to these types.
            val state = arrayOf<Any?>(this, view, joinPoint)
            // FastClickAspect.onFastClick receives the linked join point and decides whether the
            // save body runs.
            aspect.onFastClick(DebugActivitySaveApiUrlListenerClosure1(state).linkClosureAndJoinPoint(69648))
        }
    }

    companion object {
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        /** 由 Titan 设置的拦截器 */
        @JvmField
        var `$ic`: Interceptable? = null

        /**
         * Runs once, when the companion first loads. A result from the class-init interceptor may
         * set `$ic`, and flags with bit 1 set hand initialization to invokePostClinit and skip
         * initJoinPoints, so onClickStaticPart stays null. With no interceptor or no result,
         * initJoinPoints runs.
         */
        init {
            val interceptable: ClassClinitInterceptable? = ClassClinitInterceptorStorage.`$ic`
            if (interceptable != null) {
                val result: InterceptResult? = interceptable.invokeClinit(
                    958796880,
                    "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$5;"
                )
                if (result != null) {
                    val interceptor: Interceptable? = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(
                            958796880,
                            "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$5;"
                        )
                    } else {
                        initJoinPoints()
                    }
                } else {
                    initJoinPoints()
                }
            } else {
                initJoinPoints()
            }
        }

        @JvmStatic
        fun initJoinPoints() {
            val interceptable = `$ic`
            // Builds the static part for the execution of onClick, which takes one View and
            // returns void, tied to DebugActivity.kt. A non-null invokeV result skips it.
            if (interceptable == null || interceptable.invokeV(65538, null) == null) {
                val factory = Factory("DebugActivity.kt", DebugActivitySaveApiUrlListener::class.java)
                onClickStaticPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick", "com.baidu.dict.activity.qadebug.DebugActivity\$initHomainEnv\$5",
                        "android.view.View", "it", "", "void"
                    ), 94
                )
            }
        }

        @JvmStatic
        fun onClickAroundBody0(listener: DebugActivitySaveApiUrlListener, view: View?, joinPoint: JoinPoint?) {
            val interceptable = `$ic`
            if (interceptable == null || interceptable.invokeLLL(65539, null, listener, view, joinPoint) == null) {
                // Reads the edit field's text as it stands, without trimming.
                val apiUrl: String = listener.activity.binding.apiurlSetEdit.text.toString()
                // Only an empty string skips the domain change, so input made only of spaces is
                // still passed on. For example, empty input shows just the toast, while any typed
                // host string calls changeDomainEnv with that string and then shows the toast.
                if (apiUrl.isNotEmpty()) {
                    listener.activity.changeDomainEnv(apiUrl)
                }
                // Shown on both branches, including when nothing was saved because the field was
                // empty.
                CommToastUtil.showToast(listener.activity, "保存成功")
            }
        }
    }
}
