package com.baidu.kc.cloudcontrol

import android.app.Application
import com.baidu.pyramid.runtime.multiprocess.Initer

/**
 * 云控初始化: gives the Pyramid runtime (process type, services) the application in
 * attachBaseContext, and keeps the common parameters that the cloud-control requests carry (app
 * name, cuid, channels, version, scheme, debug).
 */
object CloudControlInit {
    internal var commonParams: CommonParams? = null
        private set

    @JvmStatic
    fun onApplicationAttachBaseContext(application: Application) {
        Initer.onApplicationattachBaseContext(application)
    }

    @JvmStatic
    fun init(commonParams: CommonParams) {
        this.commonParams = commonParams
    }
}
