// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.dialog

/** A task dialog view for models of type T. */
abstract class BaseDialogView<T : BaseDialogModel>
