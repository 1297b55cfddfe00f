package com.baidu.kc.pms

/**
 * Reports a download's outcome; patchPath and extraInfo may be null.
 */
interface PmsDownloadCallback {
    /**
     * 下载回调
     *
     * @param resultCode 结果码
     * @param extraInfo  回调信息
     */
    fun onResult(patchPath: String?, resultCode: Int, extraInfo: String?)
}
