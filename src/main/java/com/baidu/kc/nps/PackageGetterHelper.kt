/*
 * Sends bundle lookups and downloads for one channel id to PmsManager. A non-empty bundle list
 * sends a one-off request for those package names. An empty list instead parks the callback until
 * the channel from fetchAllChannel reports a result. That result or error and the waiting callback
 * meet in tryNotifyFetchAllResult under the instance lock, so whichever arrives second triggers
 * delivery, once, and the used slots are cleared. Downloads turn the bundle into a PackageInfo and
 * hand it to PmsManager, with a silence value of 49 allowed only on WiFi.
 */
package com.baidu.kc.nps

import com.baidu.kc.nps.impl.BundleInfoImpl
import com.baidu.kc.nps.impl.DownloadCallbackImpl
import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.nps.interfa.IPackageDownloadCallback
import com.baidu.nps.interfa.IPackageGetCallback
import com.baidu.nps.pm.IBundleInfo
import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.searchbox.pms.bean.DegradeData
import com.baidu.searchbox.pms.bean.ErrorInfo
import com.baidu.searchbox.pms.bean.PackageInfo
import com.baidu.searchbox.pms.bean.ResultData
import com.baidu.searchbox.pms.callback.DownloadCallback
import com.baidu.searchbox.pms.callback.PackageCallback
import com.baidu.searchbox.pms.download.DownloadOptions
import com.baidu.searchbox.pms.init.PmsManager
import com.baidu.searchbox.pms.init.RequestParams

class PackageGetterHelper {

    constructor(channelId: String) {
        this.channelId = channelId
    }

    /**
     * Used in every request: as the run type suffix, as the channel of fetched packages and as the
     * channel of downloaded packages.
     */
    private val channelId: String

    /**
     * Callback waiting for the fetch-all result; a second empty-list call made before delivery
     * replaces the first callback, which then never hears back.
     */
    private var mFetchAllCallback: IPackageGetCallback? = null
    private var mFetchAllChannel: RequestParams.Channel? = null

    /**
     * Fetch-all success kept until a callback is waiting; cleared once delivered.
     */
    @Volatile
    private var mFetchAllResultData: ResultData? = null

    @Volatile
    private var mFetchAllResultError: ErrorInfo? = null

    fun getChannelId(): String {
        return channelId
    }

    /**
     * 获取bundle信息
     * @param bundleInfoList 不指定包名则获取全部
     * @param callback 获取结果回调
     */
    fun getBundleInfo(bundleInfoList: List<IBundleInfo>, callback: IPackageGetCallback) {
        // An empty list sends no request: the callback waits for the fetch-all channel and is
        // answered at once if a result has already arrived.
        if (bundleInfoList.isEmpty()) {
            synchronized(this@PackageGetterHelper) {
                mFetchAllCallback = callback
                tryNotifyFetchAllResult()
            }
        } else {
            fetchSingleBundle(bundleInfoList, callback)
        }
    }

    /**
     * 下载数据包
     * @param bundleInfo 包信息
     * @param path 下载路径
     * @param silence 下载类型，49 为静默下载，仅在 WiFi 下进行
     * @param callback 下载结果回调
     */
    fun downloadBundle(
        bundleInfo: IBundleInfo,
        path: String,
        silence: Int,
        callback: IPackageDownloadCallback
    ) {
        // 49 means a silent download; without WiFi the callback fails at once with code -1 and no
        // request is made.
        if (silence == 49) {
            if (NetworkUtils.isWifiConnected(AppRuntime.getAppContext())) {
                startDownload(bundleInfo, path, callback)
            } else {
                callback.onPackageDownloadFail(bundleInfo.packageName, -1, "silence download, no wifi")
            }
        } else {
            startDownload(bundleInfo, path, callback)
        }
    }

    private fun startDownload(
        bundleInfo: IBundleInfo,
        path: String,
        callback: IPackageDownloadCallback
    ) {
        val packageInfo =
            convertToPackageInfo(bundleInfo)
        val downloadOptions =
            DownloadOptions()
        // The download is not recorded in the database and its file goes under the caller's path.
        downloadOptions.saveToDb = false
        downloadOptions.fileDir = path
        PmsManager.getInstance().download(packageInfo, downloadOptions, DownloadCallbackImpl(callback) as DownloadCallback)
    }

    /**
     * Must run under the instance lock. An error wins over a stored result, and only the delivered
     * slot is cleared: if both are stored, the error goes to the first callback and the result
     * stays for the next empty-list call.
     */
    private fun tryNotifyFetchAllResult() {
        if (mFetchAllCallback == null) {
            return
        }
        val errorInfo = mFetchAllResultError
        val resultData = mFetchAllResultData

        if (errorInfo != null) {
            onFail(errorInfo, mFetchAllCallback!!)
            mFetchAllCallback = null
            mFetchAllResultError = null
        } else if (resultData != null) {
            onSuccess(resultData, mFetchAllCallback!!)
            mFetchAllCallback = null
            mFetchAllResultData = null
        }
    }

    private fun onFail(errorInfo: ErrorInfo, iPackageGetCallback: IPackageGetCallback) {
        iPackageGetCallback.onBundleInfoGetFail(errorInfo.code, errorInfo.errorMsg)
    }

    /**
     * Added packages come first, then updated ones; if both lists are empty, convertList yields
     * null, so the callback gets null rather than an empty list.
     */
    private fun onSuccess(data: ResultData, iPackageGetCallback: IPackageGetCallback) {
        val infoList = ArrayList<PackageInfo>()
        infoList.addAll(data.addList)
        infoList.addAll(data.updateList)
        iPackageGetCallback.onBundleInfoGetSuccess(convertList(infoList))
    }

    private fun fetchSingleBundle(
        bundleInfoList: List<IBundleInfo>,
        iPackageGetCallback: IPackageGetCallback
    ) {
        val params =
            RequestParams()
        // For example, channel id 12 gives the run type aps_12.
        params.setRunType("aps_$channelId")
        val channel =
            RequestParams.Channel()
        channel.setChannelId(channelId)
        val packageNameList = ArrayList<String>()
        for (bundleInfo in bundleInfoList) {
            packageNameList.add(bundleInfo.packageName)
        }
        channel.setPackageNames(packageNameList)
        // Each call has its own callback, so the result goes straight to this caller; degrade data
        // is ignored and the caller is not told.
        channel.setCallback(object : PackageCallback {
            override fun onFetchError(errorInfo: ErrorInfo) {
                onFail(errorInfo, iPackageGetCallback)
            }

            override fun onDegradeData(degradeData: DegradeData) {
            }

            override fun onResultData(resultData: ResultData) {
                onSuccess(resultData, iPackageGetCallback)
            }
        })
        params.addChannel(channel)
        PmsManager.getInstance().execute(params)
    }

    /**
     * 获取全部包的渠道，结果缓存后交给 getBundleInfo 传入空列表时设置的回调
     */
    val fetchAllChannel: RequestParams.Channel?
        get() {
            // Built once and then reused, so every fetch-all response goes through the same shared
            // slots.
            if (mFetchAllChannel != null) {
                return mFetchAllChannel
            }
            mFetchAllChannel = RequestParams.Channel()
            mFetchAllChannel?.setFetchAllPackages(true)
            mFetchAllChannel?.setChannelId(channelId)
            mFetchAllChannel?.setCallback(object : PackageCallback {
                // The result is stored under the lock before notifying, so a callback that
                // registers later still receives it.
                override fun onResultData(resultData: ResultData) {
                    synchronized(this@PackageGetterHelper) {
                        mFetchAllResultData = resultData
                        tryNotifyFetchAllResult()
                    }
                }

                override fun onFetchError(errorInfo: ErrorInfo) {
                    synchronized(this@PackageGetterHelper) {
                        mFetchAllResultError = errorInfo
                        tryNotifyFetchAllResult()
                    }
                }

                override fun onDegradeData(degradeData: DegradeData) {
                }
            })
            return mFetchAllChannel
        }

    /**
     * Returns null for a null or empty list; otherwise wraps each PackageInfo in BundleInfoImpl,
     * keeping the order.
     */
    private fun convertList(packageInfoList: List<PackageInfo>?): List<IBundleInfo>? {
        val resultList = ArrayList<IBundleInfo>()
        return if (packageInfoList == null || packageInfoList.isEmpty()) {
            null
        } else {
            for (packageInfo in packageInfoList) {
                resultList.add(BundleInfoImpl(packageInfo))
            }
            resultList
        }
    }

    private fun convertToPackageInfo(bundleInfo: IBundleInfo): PackageInfo {
        val packageInfo =
            PackageInfo()
        packageInfo.channelId = channelId
        packageInfo.packageName = bundleInfo.packageName
        packageInfo.md5 = bundleInfo.md5
        packageInfo.downloadUrl = bundleInfo.downloadUrl
        // Every download is flagged silent here, whatever silence value the caller passed.
        packageInfo.isSilence = 1
        return packageInfo
    }
}
