/*
 * Defines a PMS channel for the fixed patch package name. Its callback gathers the added, updated
 * and config-changed package infos from a fetch result into one list, logs each entry and hands
 * the list to a fresh PmsDownloadManager. When the download reports code 1, the downloaded path
 * goes to HotfixManager.doInstall, and other codes are dropped. Fetch errors are only logged.
 */
package com.baidu.kc.titan

import android.util.Log

import com.baidu.kc.pms.PmsDownloadCallback
import com.baidu.kc.pms.PmsDownloadManager
import com.baidu.searchbox.pms.bean.ErrorInfo
import com.baidu.searchbox.pms.bean.PackageInfo
import com.baidu.searchbox.pms.bean.ResultData
import com.baidu.searchbox.pms.callback.DefaultPackageCallback
import com.baidu.searchbox.pms.init.RequestParams

/**
 * PMS Channel类
 */
class TitanPatchChannel(channelId: String) : RequestParams.Channel(channelId, PACKAGE_NAME, TitanPatchPackageCallback()) {

    val TAG = "TitanPatchChannel"

    companion object {

        val PACKAGE_NAME = "com.baidu.titan.patch"
    }

    /**
     * This is a nested class, not an inner one, so it cannot reach the outer TAG; the log tag is
     * therefore written out as a literal.
     */
    internal class TitanPatchPackageCallback : DefaultPackageCallback() {
        override fun onResultData(resultData: ResultData) {
            super.onResultData(resultData)
            val packageInfoList = ArrayList<PackageInfo>()
            // Null or empty lists are skipped; entries keep the order added, updated, then
            // config-changed.
            if (resultData.addList != null && resultData.addList.size > 0) {
                packageInfoList.addAll(resultData.addList)
            }
            if (resultData.updateList != null && resultData.updateList.size > 0) {
                packageInfoList.addAll(resultData.updateList)
            }
            if (resultData.configChangeList != null && resultData.configChangeList.size > 0) {
                packageInfoList.addAll(resultData.configChangeList)
            }
            for (packageInfo in packageInfoList) {
                Log.d("TitanPatchChannel", "拉patch信息 onResultData " + packageInfo)
            }

            // A new downloader is created for each result, and download is called even when the
            // merged list is empty.
            var mDownloader = PmsDownloadManager()
            mDownloader.download(PACKAGE_NAME, packageInfoList, object : PmsDownloadCallback {
                override fun onResult(path: String?, code: Int, msg: String?) {
                    // 1 表示下载成功
                    if (code == 1) {
                        HotfixManager.getInstance().doInstall(path)
                    }
                }
            })
        }

        override fun onFetchError(errorInfo: ErrorInfo) {
            super.onFetchError(errorInfo)
            Log.i("TitanPatchChannel", "拉patch信息 onFetchError failed! = " + errorInfo.errorMsg)
        }
    }
}
