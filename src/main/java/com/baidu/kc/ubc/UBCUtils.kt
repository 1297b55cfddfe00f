/*
 * Wraps AppProcessManager's check for whether the current process is the server process.
 */
package com.baidu.kc.ubc

import com.baidu.pyramid.runtime.multiprocess.AppProcessManager

object UBCUtils {
    fun isServerProcess(): Boolean {
        return AppProcessManager.isServerProcess()
    }
}
