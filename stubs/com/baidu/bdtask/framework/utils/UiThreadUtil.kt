// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.utils

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread: at once when already there, else posted (or posted after a delay). */
object UiThreadUtil {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun runOnUiThread(runnable: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run() else handler.post(runnable)
    }

    @JvmStatic
    fun runOnUiThread(runnable: Runnable, delayMs: Long) {
        handler.postDelayed(runnable, delayMs)
    }
}
