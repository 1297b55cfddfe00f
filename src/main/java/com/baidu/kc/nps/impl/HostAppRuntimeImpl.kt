package com.baidu.kc.nps.impl

import android.app.Application
import com.baidu.kc.conf.AppConfig
import com.baidu.nps.interfa.IHostAppRuntime

/**
 * The host application that plugins run in.
 */
class HostAppRuntimeImpl : IHostAppRuntime {
    override fun getApplication(): Application = AppConfig.application
}
