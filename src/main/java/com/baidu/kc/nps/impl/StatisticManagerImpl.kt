/*
 * Satisfies IStatisticManager with empty bodies, so every install, download, invoke, result,
 * exception and period report passed in is dropped without being stored or forwarded anywhere.
 */
package com.baidu.kc.nps.impl

import com.baidu.nps.interfa.IStatisticManager

class StatisticManagerImpl : IStatisticManager {
    override fun recordInstallResult(responseStatus: Int, packageName: String, installResult: Int, message: String) {
    }

    override fun recordDownloadResult(responseStatus: Int, packageName: String, downloadResult: Int, message: String) {
    }

    override fun recordInvokeResult(responseStatus: Int, packageName: String, invokeResult: Int, message: String) {
    }

    override fun recordResult(responseStatus: Long, result: Int, message: String) {

    }

    override fun recordException(things: Int, data: String, message: String) {

    }

    override fun recordPeriod(serverDate: Long, dataVer: Long) {

    }

}
