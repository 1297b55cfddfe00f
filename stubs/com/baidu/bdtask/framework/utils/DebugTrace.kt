// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.utils

import android.util.Log
import com.baidu.bdtask.BDPTask

/** Debug log of the task SDK, written only when the config turned debugging on. */
object DebugTrace {
    private const val TAG = "BDPTask"

    fun debug(message: () -> String) {
        if (BDPTask.INSTANCE.config?.isDebugAble == true) {
            Log.d(TAG, message())
        }
    }
}
