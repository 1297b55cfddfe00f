/*
 * Checks whether a cloud package from PMS is newer than the one last downloaded and, if so, starts
 * downloading it into a local folder. download takes its metadata from the first list entry and
 * reads the cached DownloadInfo from ShareStore. It compares versions with isValidVersion and
 * checks the network rule with isCanDownload, then hands the whole list to PmsManager. The inner
 * DownloadCallback clears the shared isLoading flag, saves the new DownloadInfo only on success,
 * and reports the patch folder path with code 1 for success or 2 for error.
 */
package com.baidu.kc.pms

import android.text.TextUtils
import android.util.Log

import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.searchbox.common.runtime.AppRuntime
import com.baidu.searchbox.pms.bean.ErrorInfo
import com.baidu.searchbox.pms.bean.PackageInfo
import com.baidu.searchbox.pms.callback.DefaultDownloadCallback
import com.baidu.searchbox.pms.download.DownloadOptions
import com.baidu.searchbox.pms.init.PmsManager
import com.baidu.searchbox.pms.utils.CommonUtils

import java.io.File

class PmsDownloadManager {

    private var TAG = "PmsDownloadManager"
    var isLoading = false

    private val PATCH_FILE_NAME = "/patch.apk"

    /**
     * Only packageInfoLists[0] supplies the version, URL, folder and wifi flag, but the whole list
     * is passed to PmsManager; an empty list logs and returns without a callback.
     */
    fun download(packageName: String, packageInfoLists: List<PackageInfo>, callbackPms: PmsDownloadCallback?) {
        if (CommonUtils.isEmpty(packageInfoLists)) {
            Log.i(TAG, "本地资源已经最新,无需下载")
            return
        }
        val cloudPackage: PackageInfo? = packageInfoLists[0]
        val downloadInfo = ShareStore.getCacheDownloadInfo(AppRuntime.getAppContext(), packageName)
        val localVersion = downloadInfo?.update_v ?: ""
        val isValid = isValidVersion(cloudPackage?.updateVersion.toString(), localVersion)
        val cacheDownloadInfo = DownloadInfo()
        cacheDownloadInfo.packageName = cloudPackage?.packageName
        cacheDownloadInfo.downloadUrl = cloudPackage?.downloadUrl
        // The folder is derived from the cloud package name, and its absolute path is also the
        // patchPath that the callback reports.
        val file: File = ShareStore.getDownloadFile(cloudPackage?.packageName, AppRuntime.getAppContext())
        cacheDownloadInfo.folder = file.absolutePath
        cacheDownloadInfo.filePath = ""
        cacheDownloadInfo.downloadType = 2 // 下载类型
        cacheDownloadInfo.update_v = cloudPackage?.updateVersion.toString()
        // The cloud version is saved only once its download succeeds, so a download skipped for the
        // network or failed is offered again by the next call.
        val options = DownloadOptions()
        options.fileDir = cacheDownloadInfo.folder //下载路径
        Log.i(TAG, "start download hotfix patch！！！download info is : ${cacheDownloadInfo.toJSONString()}, isvalid = $isValid, isCandownload = ${isCanDownload(cloudPackage?.wifi.toString())}")
        if (isCanDownload(cloudPackage?.wifi.toString()) && isValid) {
            PmsManager.getInstance().download(packageInfoLists, options, DownloadCallback(file.absolutePath, callbackPms, cacheDownloadInfo))
        }
    }

    /**
     * 判断云端版本是否可下载, 本地版本为空时允许下载
     * 本地版本vs云端版本比较, 只有云端版本大于本地版本时才允许下载
     */
    private fun isValidVersion(cloudVersion: String, localVersion: String): Boolean {
        // With no cached version, any cloud version is accepted; for example, the first download
        // ever is always allowed.
        if (TextUtils.isEmpty(localVersion)) {
            return true
        }

        return if (TextUtils.isEmpty(cloudVersion)) {
            false
        } else {
            // 数字版本按数值比较, 否则按字符串比较
            val cloudNumber = cloudVersion.toLongOrNull()
            val localNumber = localVersion.toLongOrNull()
            // When both are numeric the comparison is by value, so "12" beats "9"; as strings,
            // "12" would lose because '1' < '9'.
            if (cloudNumber != null && localNumber != null) {
                cloudNumber > localNumber
            } else {
                cloudVersion.compareTo(localVersion) > 0
            }
        }
    }

    private fun isCanDownload(wf: String): Boolean {
        // A flag of 1 restricts the download to wifi, and any other number allows any network; a
        // non-numeric flag makes parseInt throw NumberFormatException.
        val wifi = if (wf.isNotEmpty()) Integer.parseInt(wf) else 0
        val isCanDownload = !NetworkUtils.isNotWifiStatus(AppRuntime.getAppContext())
        return if (wifi == 1) {
            isCanDownload
        } else {
            true
        }
    }

    /**
     * As an inner class it writes the outer isLoading, and it carries the prepared DownloadInfo so
     * that it is saved only after success.
     */
    private inner class DownloadCallback(val patchPath: String, private val callback: PmsDownloadCallback?, private val downloadInfo: DownloadInfo) : DefaultDownloadCallback() {

        override fun onDownloadError(pkgInfo: PackageInfo?, errorInfo: ErrorInfo?) {
            isLoading = false
            callback?.let {
                Log.i(TAG, "onDownloadError: $errorInfo")
                callback.onResult(patchPath, 2, errorInfo.toString())
            }
        }

        override fun onDownloadSuccess(pkgInfo: PackageInfo?, errorInfo: ErrorInfo?) {
            isLoading = false
            // Saving here makes the next download call compare against this version, so the same
            // package is not fetched twice.
            ShareStore.saveCacheDownloadInfo(AppRuntime.getAppContext(), downloadInfo.packageName, downloadInfo)
            callback?.let {
                Log.i(TAG, "onDownloadSuccess: $pkgInfo")
                callback.onResult(patchPath, 1, pkgInfo.toString())
            }
        }
    }
}
