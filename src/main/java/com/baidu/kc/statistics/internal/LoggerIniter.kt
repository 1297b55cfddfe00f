/*
 * Configures the UBC logging SDK for the app: init builds a UBCConfig from AppConfig values and
 * the device CUID, then sets privacy consent and the session timeout.
 * onApplicationAttachBaseContext passes the application's attachBaseContext callback on to
 * UBCIniter.
 */
package com.baidu.kc.statistics.internal

import android.app.Application
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.tools.utils.IDUtils
import com.baidu.kc.ubc.UBCConfig
import com.baidu.kc.ubc.UBCIniter

/**
 * kc 主工程 ubc sdk 初始化
 */
object LoggerIniter {

    /**
     * UBC Session过期时间
     */
    const val CONFIG_SESSION_TIMEOUT = 30

    /**
     * 初始化
     */
    fun init() {
        // The CUID is read from the same AppConfig.application that is handed to UBCIniter.init
        // below.
        val cuid = IDUtils.getCUID(AppConfig.application)

        val channel = AppConfig.channel
        val mode = AppConfig.isDebug
        UBCIniter.init(AppConfig.application, UBCConfig()
                .setAppName("baiduhanyu")
                .setCuid(cuid)
                .setChannel(channel)
                .setOriChannel(AppConfig.orichannel)
                .setSchema(AppConfig.appScheme)
                .setVersionName(AppConfig.versionName)
                .setIsDebug(mode))

        // Consent is set to true here, so this method does not wait on any separate privacy check.
        UBCIniter.setIsAgreePravicy(true)
        UBCIniter.setSessionTimeout(CONFIG_SESSION_TIMEOUT)

    }

    /**
     * Application attachBaseContext生命回调，用于UBC初始化
     */
    fun onApplicationAttachBaseContext(application: Application) {
        UBCIniter.onApplicationAttachBaseContext(application)
    }
}
