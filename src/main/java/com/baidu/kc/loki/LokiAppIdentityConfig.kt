/*
 * Supplies a fixed app name to the common identity configuration interface.
 */
package com.baidu.kc.loki

import com.baidu.common.config.IAppIdentityConfig

class LokiAppIdentityConfig : IAppIdentityConfig {
    override fun getAppName(): String {
        return "baiduhanyu"
    }
}
