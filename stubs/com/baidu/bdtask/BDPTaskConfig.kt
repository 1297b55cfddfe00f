// Stand-in for the bdtask task-centre SDK (com.baidu.bdtask), which is not available here: no task
// service runs, so no task is ever registered and nothing is rewarded.
package com.baidu.bdtask

import android.content.Context
import com.baidu.bdtask.framework.service.image.ImageService
import com.baidu.bdtask.framework.service.router.SchemeService
import com.baidu.bdtask.framework.service.ui.DialogPlugin
import com.baidu.bdtask.framework.service.ui.ToastPlugin

class BDPTaskConfig private constructor(builder: Builder) {
    val context: Context = builder.context.applicationContext ?: builder.context
    val isDebugAble = builder.debugAble
    val toastPlugin = builder.toastPlugin
    val dialogPlugin = builder.dialogPlugin
    val schemeService = builder.schemeService
    val imageService = builder.imageService

    class Builder(internal val context: Context) {
        internal var debugAble = false
        internal var toastPlugin: ToastPlugin? = null
        internal var dialogPlugin: DialogPlugin? = null
        internal var schemeService: SchemeService? = null
        internal var imageService: ImageService? = null

        fun setDebugAble(debugAble: Boolean) = apply { this.debugAble = debugAble }
        fun setToastUIPlugin(plugin: ToastPlugin) = apply { toastPlugin = plugin }
        fun setDialogPlugin(plugin: DialogPlugin) = apply { dialogPlugin = plugin }
        fun setSchemeService(service: SchemeService) = apply { schemeService = service }
        fun setImageService(service: ImageService) = apply { imageService = service }
        fun build() = BDPTaskConfig(this)
    }
}
