package com.baidu.kc.nps.impl

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.baidu.kc.conf.AppConfig
import com.baidu.nps.interfa.IWebViewDataDirectoryManager

/**
 * From Android 9 a WebView data directory may serve one process only: a process other than the
 * app's main one gets its own, named after the process.
 */
class WebViewStorageManagerImpl : IWebViewDataDirectoryManager {
    override fun setDataDirectorySuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (processName != AppConfig.application.packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }
}
