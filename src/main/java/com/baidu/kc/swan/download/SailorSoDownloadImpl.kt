/*
 * Extends the default Sailor so download adapter so that isNeedDownload always returns true.
 */
package com.baidu.kc.swan.download

import com.baidu.swan.facade.requred.webview.adapter.DefaultSailorSoDownloadAdapter

/**
 * SailorSoDownloadImpl.kt
 */
class SailorSoDownloadImpl : DefaultSailorSoDownloadAdapter() {
    override fun  isNeedDownload(): Boolean {
        return true
    }
}
