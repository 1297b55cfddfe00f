// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.utils

/** Runs a failed image load's error action (on the UI thread). */
class ImageErrorRunnable(private val callback: ImageViewLoadCallback) : Runnable {
    override fun run() {
        callback.errorAction.invoke()
    }
}
