/*
 * Turns a debug checkbox into a switch for SwanInit's debug inspection and logs each new checked
 * state. The class keeps one shared INSTANCE created during class initialization. Like the click
 * listeners, it first offers the constructor, class setup and onCheckedChanged to the Titan
 * interceptor in `$ic`, and it skips the original body when the interceptor returns non-null.
 */
package com.baidu.dict.activity.qadebug

import android.util.Log
import android.widget.CompoundButton
import com.baidu.kc.swan.SwanInit
import com.baidu.titan.sdk.runtime.ClassClinitInterceptorStorage
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

class `DebugActivity$initHomainEnv$14` : CompoundButton.OnCheckedChangeListener {
    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    init {
        val interceptable = `$ic`
        if (interceptable != null) {
            val context = TitanRuntime.newInitContext()
            interceptable.invokeUnInit(65537, context)
            val flag = context.flag
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65537, context)
            }
        }
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null

        /**
         * INSTANCE is null when the hotfix handles class initialization through invokePostClinit,
         * so a caller must cope with a missing instance in that case.
         */
        @JvmField
        val INSTANCE: `DebugActivity$initHomainEnv$14`?

        init {
            // Titan hotfix may take over class initialization
            val interceptable = ClassClinitInterceptorStorage.`$ic`
            var postClinit = false
            if (interceptable != null) {
                val result = interceptable.invokeClinit(-342071794, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$14;")
                if (result != null) {
                    val interceptor = result.interceptor
                    if (interceptor != null) {
                        `$ic` = interceptor
                    }
                    if ((result.flags and 1) != 0) {
                        interceptable.invokePostClinit(-342071794, "Lcom/baidu/dict/activity/qadebug/DebugActivity\$initHomainEnv\$14;")
                        postClinit = true
                    }
                }
            }
            // The instance is created last, so the constructor, which reads `$ic`, sees any
            // interceptor installed just above.
            INSTANCE = if (postClinit) null else `DebugActivity$initHomainEnv$14`()
        }
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val interceptable = `$ic`
        // Example: checking the box calls setDebugInspect(true) and unchecking passes false, so
        // the setting follows the checkbox.
        if (interceptable == null || interceptable.invokeLZ(1048576, this, buttonView, isChecked) == null) {
            Log.d("jdoe", "testSwanCheckbox = " + isChecked)
            SwanInit.setDebugInspect(isChecked)
            return
        }
    }
}
