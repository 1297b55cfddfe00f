/*
 * Opens DebugFlutterActivity from the owning DebugActivity when its debug control is clicked. The
 * constructor, class initialization and each method first let the Titan interceptor in `$ic` take
 * over, and a non-null result skips the original body. On the normal path, onClick turns the click
 * into an AspectJ join point built from the static part that `ajc$preClinit` prepares, and reports
 * the view to ViewClickAspect. It then hands `DebugActivity$initHomainEnv$15$AjcClosure1` to
 * FastClickAspect, and the launch happens when that closure's run calls onClick_aroundBody0.
 */
package com.baidu.dict.activity.qadebug

import android.content.Intent
import android.view.View
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.internal.ViewClickAspect
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `DebugActivity$initHomainEnv$15`(activity: DebugActivity) : View.OnClickListener {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Set only on the constructor's normal path. When invokeInitBody replaces the body, it stays
     * null unless that body assigns it.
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
            // Flag bit 1 means invokeInitBody stands in for the normal constructor body, so the
            // activity is left unstored.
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
                val result = interceptable.invokeClinit(-342071763, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$15;")
                if (result != null) {
                    val interceptor = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    // Flag bit 1 runs only invokePostClinit, which leaves `ajc$tjp_0` null. Every
                    // other branch calls `ajc$preClinit`.
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(-342071763, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$15;")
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
            // Prepares the static join-point part once, so each onClick only adds the per-call
            // details.
            if (interceptable == null || interceptable.invokeV(65538, null) == null) {
                val factory = Factory("DebugActivity.kt", `DebugActivity$initHomainEnv$15`::class.java)
                `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.baidu.dict.activity.qadebug.DebugActivity\$initHomainEnv\$15", "android.view.View", "it", "", "void"), 174)
                return
            }
        }

        @JvmStatic
        fun onClick_aroundBody0(o: `DebugActivity$initHomainEnv$15`, view: View, joinPoint: JoinPoint) {
            val interceptable = `$ic`
            if (interceptable == null || interceptable.invokeLLL(65539, null, o, view, joinPoint) == null) {
                // The Intent names DebugFlutterActivity explicitly, with the owning activity as
                // the Context. Both `!!` uses throw if `this$0` is null.
                o.`this$0`!!.startActivity(Intent(o.`this$0`!!, DebugFlutterActivity::class.java))
                return
            }
        }
    }

    override fun onClick(view: View) {
        val interceptable = `$ic`
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The listener is recorded as both this and target, and the clicked view is the only
            // argument.
            val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
            ViewClickAspect.aspectOf().onClickView(view)
            val aspect = FastClickAspect.aspectOf()
            // Index order matters: the closure's run casts state[0], state[1] and state[2] back to
            // this listener, a View and a JoinPoint.
            val os = arrayOf<Any?>(this, view, joinPoint)
            aspect.onFastClick(`DebugActivity$initHomainEnv$15$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
            return
        }
    }
}
