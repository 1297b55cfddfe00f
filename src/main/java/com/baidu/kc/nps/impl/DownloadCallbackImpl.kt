/*
 * Adapts PMS download events to the NPS package download callback passed to the constructor.
 * Errors and successes are forwarded keyed by package name. Bulk, cancel, pause, resume, progress
 * and start events are deliberately left empty, so NPS never hears about them.
 */
package com.baidu.kc.nps.impl

import com.baidu.nps.interfa.IPackageDownloadCallback
import com.baidu.searchbox.pms.bean.ErrorInfo
import com.baidu.searchbox.pms.bean.PackageInfo
import com.baidu.searchbox.pms.callback.DownloadCallback

class DownloadCallbackImpl : DownloadCallback {
    // NPS callback that receives the PMS download results
    private val mDownloadCallback: IPackageDownloadCallback

    constructor(mDownloadCallback: IPackageDownloadCallback) {
        this.mDownloadCallback = mDownloadCallback
    }

    /**
     * The PMS error code and message are passed through unchanged.
     */
    override fun onDownloadError(packageInfo: PackageInfo, errorInfo: ErrorInfo) {
        mDownloadCallback.onPackageDownloadFail(packageInfo.packageName, errorInfo.code, errorInfo.errorMsg)
    }

    /**
     * When packageInfo is null the success is dropped and NPS gets no notice; errorInfo is never
     * read here.
     */
    override fun onDownloadSuccess(packageInfo: PackageInfo?, errorInfo: ErrorInfo?) {
        if (packageInfo != null) {
            mDownloadCallback.onPackageDownloadSuccess(packageInfo.packageName, packageInfo.filePath)
        }
    }

    override fun onBulkDownloaded(list: List<PackageInfo>, list1: List<PackageInfo>, list2: List<PackageInfo>) {

    }

    /**
     * A cancelled download produces no NPS callback at all.
     */
    override fun onDownloadCancel(packageInfo: PackageInfo) {

    }

    override fun onDownloadPause(packageInfo: PackageInfo) {

    }

    override fun onDownloadProgress(packageInfo: PackageInfo, downloadedSize: Long, totalSize: Long) {

    }

    override fun onDownloadResume(packageInfo: PackageInfo, downloadedSize: Long, totalSize: Long) {

    }

    override fun onDownloadStart(packageInfo: PackageInfo) {

    }
}
