/*
 * Switches the debug activity to its DOMAIN_TEST2 domain when a compound button becomes checked,
 * first offering both construction and the callback to `$ic`.
 */
package com.baidu.dict.activity.qadebug

import android.widget.CompoundButton
import com.baidu.titan.sdk.runtime.FieldHolder
import com.baidu.titan.sdk.runtime.InitContext
import com.baidu.titan.sdk.runtime.Interceptable
import com.baidu.titan.sdk.runtime.TitanRuntime

/**
 * 选中时切换到 DOMAIN_TEST2 域名
 */
class DebugActivityTest2EnvListener :
    CompoundButton.OnCheckedChangeListener {

    @Transient
    @JvmField
    var `$fh`: FieldHolder? = null

    private lateinit var activity: DebugActivity

    constructor(activity: DebugActivity) {
        val interceptable = `$ic`
        if (interceptable != null) {
            val context: InitContext = TitanRuntime.newInitContext()
            context.initArgs = arrayOf<Any?>(activity)
            interceptable.invokeUnInit(65536, context)
            val flag = context.flag
            // With bit 1 of the flag set, the interceptor runs the constructor body and activity
            // is left unassigned here.
            if ((flag and 1) != 0) {
                val i = flag and 2
                context.thisArg = this
                interceptable.invokeInitBody(65536, context)
                return
            }
        }
        this.activity = activity
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        val interceptable = `$ic`
        // The switch runs only when `$ic` is null or invokeLZ returns null; the button itself is
        // passed only to the interceptor.
        if (interceptable == null || interceptable.invokeLZ(1048576, this, compoundButton, isChecked) == null) {
            // Unchecking does nothing, so the domain stays as it was until another option is
            // checked.
            if (isChecked) {
                activity.changeDomainEnv(activity.DOMAIN_TEST2)
            }
        }
    }

    companion object {
        @JvmField
        var `$ic`: Interceptable? = null
    }
}
