// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.dialog

import com.baidu.bdtask.framework.ui.dialog.BaseDialogModel
import com.baidu.bdtask.framework.ui.dialog.BaseDialogView

/** The SDK's default task dialog. */
class TaskDialog : BaseDialogView<BaseDialogModel>()
