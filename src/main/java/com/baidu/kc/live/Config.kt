/*
 * Shared compile-time string constants for the app, held in one singleton.
 */
package com.baidu.kc.live

object Config {
    /**
     * Const values are inlined into callers, so changes need recompiling them.
     */
    const val APPID = "YOUR_APP_ID"
    const val APPNAME = "sampleapp"
}
