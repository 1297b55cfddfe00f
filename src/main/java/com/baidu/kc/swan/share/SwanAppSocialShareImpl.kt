/*
 * Implements mini-app social sharing by putting the share JSON into a Bundle as a string and
 * running ShareDelegation through PluginDelegateActivity. The delegation's boolean result then
 * becomes the listener's success or failure callback. share checks the input, and doShare makes
 * the cross-activity call.
 */
package com.baidu.kc.swan.share

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.baidu.searchbox.process.ipc.agent.activity.PluginDelegateActivity
import com.baidu.searchbox.process.ipc.delegate.DelegateListener
import com.baidu.searchbox.process.ipc.delegate.DelegateResult
import com.baidu.searchbox.process.ipc.delegate.DelegateUtils
import com.baidu.swan.apps.ioc.interfaces.ISwanAppSocialShare

import org.json.JSONObject

/**
 * 社会化分享模块
 */
class SwanAppSocialShareImpl : ISwanAppSocialShare {
    override fun share(
        context: Context?,
        shareParams: JSONObject?,
        listener: ISwanAppSocialShare.OnShareListener?
    ) {
        // An Activity is needed to launch the delegate activity. A null JSON or a non-Activity
        // context fails at once, and a null listener means nothing is reported.
        if (shareParams == null || context !is Activity) {
            listener?.onShareFailed()
            return
        }
        doShare(context, shareParams, listener)
    }

    private fun doShare(
        activity: Activity,
        shareParams: JSONObject,
        listener: ISwanAppSocialShare.OnShareListener?
    ) {
        val bundle = Bundle()
        // The string is stored under the same key that ShareDelegation reads back in
        // onAttachedToWindow.
        bundle.putString(ShareDelegation.SHARE_PARAMS, shareParams.toString())
        DelegateUtils.callOnMainWithActivity(
            activity,
            PluginDelegateActivity::class.java,
            ShareDelegation::class.java,
            bundle,
            object : DelegateListener {
                override fun onDelegateCallBack(result: DelegateResult) {
                    if (listener == null) {
                        return
                    }
                    // Success needs both a successful delegate call and a true SHARE_RESULT; any
                    // other outcome reports failure.
                    if (result.isOk && result.mResult.getBoolean(ShareDelegation.SHARE_RESULT)) {
                        listener.onShareSuccess()
                    } else {
                        listener.onShareFailed()
                    }
                }
            })
    }

    override fun startSystemScreenShowShareActivity(
        activity: Context?,
        imagePath: String?,
        imageUri: Uri?
    ) {
    }
}
