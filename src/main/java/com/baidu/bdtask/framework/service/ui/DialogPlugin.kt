/*
 * Pairs a dialog view class with a model class; the types don't force them to match.
 */
package com.baidu.bdtask.framework.service.ui

import com.baidu.bdtask.framework.ui.dialog.BaseDialogModel
import com.baidu.bdtask.framework.ui.dialog.BaseDialogView

data class DialogPlugin(val viewClass: Class<out BaseDialogView<out BaseDialogModel>>, val viewModelClass: Class<out BaseDialogModel>)
