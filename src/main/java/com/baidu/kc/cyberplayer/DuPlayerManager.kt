/*
 * Prepares the Cyber player: init configures BDPlayerConfig with the application context, debug
 * flag and Cyber setup, in that order, and install loads the player core once.
 */
package com.baidu.kc.cyberplayer

import android.app.Application
import android.content.Context
import com.baidu.cyberplayer.sdk.CyberPlayerManager
import com.baidu.searchbox.player.BDPlayerConfig

/**
 * describe: CyberPlay播放器管理类
 * 包含了播放器安装, debug模式设置等
 */
object DuPlayerManager {
    fun init(application: Application, isDebug: Boolean) {
        BDPlayerConfig.setAppContext(application)
        BDPlayerConfig.initEnv(isDebug)
        BDPlayerConfig.initCyber()
    }

    // 内核未加载时安装播放器内核
    @Throws(Exception::class)
    fun install(context: Context, cuid: String) {
        // Returns early when the core is already loaded, so repeated calls do no install work.
        if (CyberPlayerManager.isCoreLoaded()) {
            return
        }
        // The listener bodies are empty, so no progress, success or error reaches the caller
        // through them.
        CyberPlayerManager.install(
            context, cuid, null, 1, null, null,
            object : CyberPlayerManager.InstallListener {
                override fun onInstallProgress(type: Int, progress: Int) {}

                override fun onInstallSuccess(type: Int, localVer: String?) {

                }

                override fun onInstallError(type: Int, errorCode: Int, errorMsg: String?) {}
            })
    }
}
