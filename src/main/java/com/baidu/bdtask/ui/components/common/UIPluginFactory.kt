/*
 * Supplies the default toast and dialog plugins, building a new plugin on every call from a view
 * class paired with a model class.
 */
package com.baidu.bdtask.ui.components.common

import com.baidu.bdtask.framework.service.ui.DialogPlugin
import com.baidu.bdtask.framework.service.ui.ToastPlugin
import com.baidu.bdtask.framework.ui.dialog.BaseDialogModel
import com.baidu.bdtask.framework.ui.toast.BaseToastModel
import com.baidu.bdtask.ui.components.dialog.TaskDialog
import com.baidu.bdtask.ui.components.toast.TaskToastView

/**
 * Description: UI插件工厂
 */

object UIPluginFactory {

    @JvmStatic
    fun getDefaultToastPlugin(): ToastPlugin {
        // Toasts use TaskToastView with BaseToastModel, passed as classes rather than instances.
        return ToastPlugin(TaskToastView::class.java, BaseToastModel::class.java)
    }

    @JvmStatic
    fun getDefaultDialogPlugin(): DialogPlugin {
        // Dialogs default to TaskDialog with BaseDialogModel.
        return DialogPlugin(TaskDialog::class.java, BaseDialogModel::class.java)
    }

}
