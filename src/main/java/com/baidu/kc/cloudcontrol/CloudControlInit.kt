package com.baidu.kc.cloudcontrol

import android.app.Application

/**
 * 云控初始化: keeps the application (from attachBaseContext) and the common parameters that the
 * cloud-control requests carry (app name, cuid, channels, version, scheme, debug).
 */
object CloudControlInit {
    internal var application: Application? = null
        private set

    internal var commonParams: CommonParams? = null
        private set

    @JvmStatic
    fun onApplicationAttachBaseContext(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun init(commonParams: CommonParams) {
        this.commonParams = commonParams
    }
}
