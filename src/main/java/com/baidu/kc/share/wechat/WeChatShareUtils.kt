/*
 * Reports whether content-path sharing can be used by registering a WeChat API object and checking
 * its supported API level and the Android version.
 */
package com.baidu.kc.share.wechat

import android.content.Context
import android.os.Build

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

// wechat
object WeChatShareUtils{
    fun isSupportContentPath(context: Context): Boolean {
        val appContext = context.applicationContext
        val msgApi: IWXAPI = WXAPIFactory.createWXAPI(
            appContext,
            "YOUR_WECHAT_APP_ID",
            false
        )
        msgApi.registerApp("YOUR_WECHAT_APP_ID")
        // Both checks must pass: the reported level is at least this threshold, and the device
        // runs Android N or later.
        return msgApi.wxAppSupportAPI >= 0x27000D00
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    }
}
