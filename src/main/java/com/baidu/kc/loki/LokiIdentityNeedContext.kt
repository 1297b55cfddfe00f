/*
 * Supplies the same fixed app name to Loki's upload identity interface.
 */
package com.baidu.kc.loki

import com.baidu.searchbox.logsystem.basic.upload.identity.ILokiIdentityNeedContext

class LokiIdentityNeedContext : ILokiIdentityNeedContext {
    override fun getAppName(): String {
        return "baiduhanyu"
    }
}
