/*
 * Runs a share inside a delegate activity. The share parameters arrive in mParams as a JSON
 * string, are mapped onto a ShareEvent and handed to ShareEvent.shareUrl, and a boolean outcome is
 * written into mResult before the delegation finishes. Both paths through onAttachedToWindow end
 * in notifyShareResult, so the caller gets a result either way.
 */
package com.baidu.kc.swan.share

import android.text.TextUtils
import android.util.Log

import com.baidu.searchbox.process.ipc.delegate.activity.ActivityDelegation
import com.baidu.swan.apps.SwanAppLibConfig
import com.baidu.swan.apps.util.SwanAppJSONUtils

import org.json.JSONObject

/**
 * 分享delegation
 */
class ShareDelegation : ActivityDelegation() {
    companion object {
        private const val TAG = "ShareDelegation"
        private val DEBUG = SwanAppLibConfig.DEBUG

        /**
         * 传入的原始分享参数
         */
        const val SHARE_PARAMS = "share_params"

        /**
         * 分享执行结果
         */
        const val SHARE_RESULT = "share_result"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val shareParams = mParams.getString(SHARE_PARAMS)
        // A missing or empty string records false and finishes without any parsing.
        if (TextUtils.isEmpty(shareParams)) {
            notifyShareResult(false)
            return
        }
        val shareParamsJson = SwanAppJSONUtils.parseString(shareParams)
        callShare(shareParamsJson)
    }

    private fun callShare(shareParams: JSONObject) {
        val shareEvent = ShareEvent()
        shareEvent.title = shareParams.optString("title")
        // The JSON keys content and linkUrl map to desc and url, and optString turns absent keys
        // into empty strings.
        shareEvent.desc = shareParams.optString("content")
        shareEvent.imageUrl = shareParams.optString("imageUrl")
        shareEvent.url = shareParams.optString("linkUrl")
        ShareEvent.shareUrl(agent, shareEvent)
        // True is recorded as soon as shareUrl returns.
        notifyShareResult(true)
    }

    private fun notifyShareResult(success: Boolean) {
        if (DEBUG) {
            Log.d(TAG, "notify callBack: $success")
        }
        mResult.putBoolean(SHARE_RESULT, success)
        finish()
    }

    /**
     * All the work starts from onAttachedToWindow, not from here.
     */
    override fun onExec(): Boolean {
        return false
    }
}
