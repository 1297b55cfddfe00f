// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask.ui.components.common

import android.view.View
import com.baidu.bdtask.framework.service.ui.DialogPlugin
import com.baidu.bdtask.framework.service.ui.ToastPlugin

object UIPluginFactory {
    @JvmStatic
    fun getDefaultToastPlugin() = ToastPlugin(View::class.java, Any::class.java)

    @JvmStatic
    fun getDefaultDialogPlugin() = DialogPlugin(View::class.java, Any::class.java)
}
