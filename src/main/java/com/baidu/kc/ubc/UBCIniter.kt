package com.baidu.kc.ubc

import android.app.Application

import com.baidu.kc.cloudcontrol.CloudControlInit
import com.baidu.kc.cloudcontrol.CommonParams
import com.baidu.ubc.UBCIPCManager

import kotlin.jvm.JvmStatic

/**
 * 描述：UBC初始化类
 */
object UBCIniter {

    /**
     * 是否同意隐私协议，默认为true
     */
    internal var isAgreePravicy = true

    /**
     * The common parameters given to init, read by the UBC providers (null before init)
     */
    internal var config: CommonParams? = null

    /**
     * 在Application attachBaseContext时调用，初始化云控
     *
     * @param application
     */
    @JvmStatic
    fun onApplicationAttachBaseContext(application: Application) {
        CloudControlInit.onApplicationAttachBaseContext(application)
    }

    /**
     * 初始化
     *
     * @param application
     * @param config
     */
    fun init(application: Application, config: UBCConfig) {
        // Registers the remote service before cloud control and page tracking start; this happens
        // only in the server process.
        initRemoteService()
        UBCIniter.config = config.commonParams
        CloudControlInit.init(config.commonParams)
        PageFollow.init(application)
    }

    /**
     * 是否同意隐私协议
     *
     * @param isAgreePravicy
     */
    fun setIsAgreePravicy(isAgreePravicy: Boolean) {
        // Only stores the flag, which stays true until this is called with false.
        this.isAgreePravicy = isAgreePravicy
    }

    /**
     * 设置session timeout时间
     *
     * @param sessionTimeout
     */
    fun setSessionTimeout(sessionTimeout: Int) {
        Session.shareInstance().setSessionTimeout(sessionTimeout)
    }

    private fun initRemoteService() {
        // Every process other than the server process skips registration.
        if (UBCUtils.isServerProcess()) {
            UBCIPCManager.addUBCRemoteService()
        }
    }
}
