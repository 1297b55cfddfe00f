// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.ui.dialog

/** The model behind a task dialog. No task service runs, so no dialog data ever comes. */
open class BaseDialogModel
