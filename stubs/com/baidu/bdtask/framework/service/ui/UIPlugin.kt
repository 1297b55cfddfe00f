// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service.ui

/** The toast and dialog views the host chose in its config (null when it chose none). */
class UIPlugin(val toastPlugin: ToastPlugin?, val dialogPlugin: DialogPlugin?)
