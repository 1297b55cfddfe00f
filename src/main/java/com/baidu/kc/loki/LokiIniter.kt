/*
 * Starts Loki and its native part, then branches on process name: Loki's service process runs
 * initService, any other process starts startup count statistics.
 */
package com.baidu.kc.loki

import android.content.Context

import com.baidu.pyramid.runtime.multiprocess.AppProcessManager
import com.baidu.searchbox.StartupCountStatsController
import com.baidu.searchbox.logsystem.basic.Loki

object LokiIniter {
    fun init(context: Context) {
        Loki.init(context)
        Loki.initNative(context)
        if (!Loki.isLokiService(AppProcessManager.getProcessName())) {
            StartupCountStatsController.init()
        } else {
            Loki.initService()
        }
    }
}
