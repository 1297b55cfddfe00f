/*
 * Handles a click on a debug screen control by opening HotfixTestActivity from the owning
 * DebugActivity. The constructor, class initialization and each method first offer their work to
 * the Titan interceptor held in `$ic`, and a non-null answer from it replaces the original body.
 * On the normal path, onClick builds an AspectJ join point from the static part prepared by
 * `ajc$preClinit` and reports the view to ViewClickAspect. It then passes a closure over this, the
 * view and the join point to FastClickAspect, while onClick_aroundBody0 holds the click's own
 * work.
 */
package com.baidu.dict.activity.qadebug

import android.content.Intent
import android.view.View
import com.baidu.kc.framework.aop.fastclick.FastClickAspect
import com.baidu.kc.statistics.internal.ViewClickAspect
import com.baidu.kc.titan.HotfixTestActivity
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `DebugActivity$initHomainEnv$13`(activity: DebugActivity) : View.OnClickListener {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    /**
     * Only the constructor's normal path sets `this$0`. When the hotfix runs the constructor body
     * instead, it stays null unless that body assigns it.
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
            // When bit 1 of the returned flag is set, invokeInitBody runs in place of the normal
            // body and the activity is not stored below.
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
                val result = interceptable.invokeClinit(-342071825, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$13;")
                if (result != null) {
                    val interceptor = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    // With flag bit 1 set, only invokePostClinit runs, so `ajc$preClinit` is
                    // skipped and `ajc$tjp_0` stays null. Every other path builds the static part.
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(-342071825, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$13;")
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
            // Builds the static join-point part once per class load, so onClick can reuse it for
            // every click.
            if (interceptable == null || interceptable.invokeV(65538, null) == null) {
                val factory = Factory("DebugActivity.kt", `DebugActivity$initHomainEnv$13`::class.java)
                `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.baidu.dict.activity.qadebug.DebugActivity\$initHomainEnv\$13", "android.view.View", "it", "", "void"), 162)
                return
            }
        }

        @JvmStatic
        fun onClick_aroundBody0(o: `DebugActivity$initHomainEnv$13`, view: View, joinPoint: JoinPoint) {
            val interceptable = `$ic`
            if (interceptable == null || interceptable.invokeLLL(65539, null, o, view, joinPoint) == null) {
                val intent = Intent()
                // Both uses assert that `this$0` is non-null and throw a NullPointerException if
                // the constructor path left it unset.
                intent.setClass(o.`this$0`!!, HotfixTestActivity::class.java)
                o.`this$0`!!.startActivity(intent)
                return
            }
        }
    }

    override fun onClick(view: View) {
        val interceptable = `$ic`
        if (interceptable == null || interceptable.invokeL(1048576, this, view) == null) {
            // The join point records this listener as both this and target, with the clicked view
            // as its only argument.
            val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, view)
            ViewClickAspect.aspectOf().onClickView(view)
            val aspect = FastClickAspect.aspectOf()
            // This array becomes the closure's state, so its element order has to stay as written.
            val os = arrayOf<Any?>(this, view, joinPoint)
            aspect.onFastClick(`DebugActivity$initHomainEnv$13$AjcClosure1`(os).linkClosureAndJoinPoint(69648))
            return
        }
    }
}
