/*
 * When its button is clicked, saves the text typed into the debug screen's huDongKeEt field under
 * the Persist key debug_huDongKe_local_server_url. Construction, class setup and each method first
 * give the Titan interceptor in `$ic` the chance to replace them, and a non-null result skips the
 * original body. On the normal path, onClick wraps the click in an AspectJ join point, reports the
 * view to ViewClickAspect and hands a closure over this, the view and the join point to
 * FastClickAspect. The closure's run then calls onClick_aroundBody0, which reads the field through
 * the activity's binding.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.internal.ViewClickAspect
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `DebugActivity$initHomainEnv$16`(activity: DebugActivity) : View.OnClickListener {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Assigned only when the constructor is not taken over, and onClick_aroundBody0 needs it to be
     * non-null.
     */
    @JvmField
    var `this$0`: DebugActivity? = null

    init {
        val interceptable = `$ic`
        var intercepted = false
        if (interceptable != null) {
            val context = TitanRuntime.newInitContext()
            context.initArgs = arrayOf<Any?>(activity)
            interceptable.invokeUnInit(65537, context)
            val flag = context.flag
            // When flag bit 1 is set, invokeInitBody replaces the normal body and `this$0` is not
            // assigned.
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65537, context)
                intercepted = true
            }
        }
        if (!intercepted) {
            `this$0` = activity
        }
    }

    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `$ic`: Interceptable? = null

        init {
            // Titan hotfix may take over class initialization
            val interceptable = ClassClinitInterceptorStorage.`$ic`
            if (interceptable != null) {
                val result = interceptable.invokeClinit(-342071732, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$16;")
                if (result != null) {
                    val interceptor = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    // The invokePostClinit branch never calls `ajc$preClinit`, so `ajc$tjp_0`
                    // stays null on that path.
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(-342071732, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$16;")
                    } else {
                        `ajc$preClinit`()
                    }
                } else {
                    `ajc$preClinit`()
                }
            } else {
                `ajc$preClinit`()
            }
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val interceptable = `$ic`
            // Builds the static join-point part a single time for the class, so every click can
            // reuse it.
            if (interceptable == null || interceptable.invokeV(65538, null) == null) {
                val factory = Factory("DebugActivity.kt", `DebugActivity$initHomainEnv$16`::class.java)
                `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.baidu.dict.activity.qadebug.DebugActivity\$initHomainEnv\$16", "android.view.View", "it", "", "void"), 178)
                return
            }
        }

        @JvmStatic
        fun onClick_aroundBody0(o: `DebugActivity$initHomainEnv$16`, view: View, joinPoint: JoinPoint) {
            val interceptable = `$ic`
            if (interceptable == null || interceptable.invokeLLL(65539, null, o, view, joinPoint) == null) {
                // Requires `this$0`; the `!!` throws a NullPointerException when the constructor
                // path left it null.
                val huDongKeEt = o.`this$0`!!.binding.huDongKeEt
                val text = huDongKeEt.text
                // A null Editable leaves the stored value untouched, and any non-null text
                // overwrites it.
                val s: String? = text?.toString()
                if (s != null) {
                    // Example: "  abc " is stored as "abc", while "   " or an empty field stores
                    // "" in place of the earlier value.
                    if (!s.isBlank()) {
                        Persist.set("debug_huDongKe_local_server_url", s.trim())
                    } else {
                        Persist.set("debug_huDongKe_local_server_url", "")
                    }
                }
                return
            }
        }
    }

    override fun onClick(view: View) {
        val interceptable = `$ic`
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The listener serves as both this and target, and the clicked view is the single
            // argument.
            val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
            ViewClickAspect.aspectOf().onClickView(view)
            val aspect = FastClickAspect.aspectOf()
            // The closure's run casts index 0, 1 and 2 back to this listener, a View and a
            // JoinPoint, so the order must stay as written.
            val os = arrayOf<Any?>(this, view, joinPoint)
            aspect.onFastClick(`DebugActivity$initHomainEnv$16$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
            return
        }
    }
}
