/*
 * Supplies fixed answers to the IUBCContext queries: no experiment info or white-list, and false
 * for beta, file logging, peak time and sampling of any id.
 */
package com.baidu.kc.ubc.providers

import com.baidu.ubc.IUBCContext

class UBCContext : IUBCContext {
    override fun getABTestExpInfos(): String? {
        return null
    }

    override fun isBeta(): Boolean {
        return false
    }

    override fun isLogSaveInFile(): Boolean {
        return false
    }

    override fun isPeakTime(): Boolean {
        return false
    }

    override fun isSampled(id: String): Boolean {
        return false
    }

    override fun whiteIdList(): MutableList<String>? {
        return null
    }
}
