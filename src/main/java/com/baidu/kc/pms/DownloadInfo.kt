/*
 * Describes one package download and converts it to and from a JSON string. toJSONString writes
 * the non-empty text fields plus downloadType, and parse reads the same keys back. folder takes
 * part in neither direction.
 */
package com.baidu.kc.pms

import android.text.TextUtils
import org.json.JSONException
import org.json.JSONObject

class DownloadInfo {

    //包名
    var packageName: String? = null
    //下载地址
    var downloadUrl: String? = null
    //保存地址
    var filePath: String? = null
    //下载路径
    var folder: String? = null
    //下载方式
    var downloadType: Int = 2
    //更新到版本号
    var update_v: String? = null

    /**
     * Empty or null text fields are skipped so that they leave no key, but downloadType is always
     * written. A JSONException is only logged, and whatever was put before it is still returned.
     */
    fun toJSONString(): String {
        val jsonObject = JSONObject()
        try {
            if (!TextUtils.isEmpty(packageName)) {
                jsonObject.put(JSON_KEY_PACKAGE_NAME, packageName)
            }
            if (!TextUtils.isEmpty(downloadUrl)) {
                jsonObject.put(JSON_KEY_DOWNLOAD_URL, downloadUrl)
            }
            if (!TextUtils.isEmpty(filePath)) {
                jsonObject.put(JSON_KEY_FILE_PATH, filePath)
            }
            jsonObject.put(JSON_KEY_DOWNLOAD_TYPE, downloadType)
            if (!TextUtils.isEmpty(update_v)) {
                jsonObject.put(JSON_KEY_UPDATE_VERSION, update_v)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return jsonObject.toString()
    }

    companion object {
        val JSON_KEY_PACKAGE_NAME = "package_name"
        val JSON_KEY_DOWNLOAD_URL = "download_url"
        val JSON_KEY_FILE_PATH = "file_path"
        val JSON_KEY_DOWNLOAD_TYPE = "download_type"
        val JSON_KEY_UPDATE_VERSION = "update_version"

        /**
         * Returns null for empty input or malformed JSON. Missing keys become "" and 0 rather than
         * null and the default 2, so "{}" yields packageName "" and downloadType 0.
         */
        fun parse(json: String?): DownloadInfo? {
            if (TextUtils.isEmpty(json)) {
                return null
            }
            val downloadInfo = DownloadInfo()
            try {
                val jsonObject = JSONObject(json)
                downloadInfo.packageName = jsonObject.optString(JSON_KEY_PACKAGE_NAME)
                downloadInfo.downloadUrl = jsonObject.optString(JSON_KEY_DOWNLOAD_URL)
                downloadInfo.filePath = jsonObject.optString(JSON_KEY_FILE_PATH)
                downloadInfo.downloadType = jsonObject.optInt(JSON_KEY_DOWNLOAD_TYPE)
                downloadInfo.update_v = jsonObject.optString(JSON_KEY_UPDATE_VERSION)
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }

            return downloadInfo
        }
    }
}
