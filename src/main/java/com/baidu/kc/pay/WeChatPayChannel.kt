/*
 * Starts a WeChat Pay request through the WeChat open SDK and reports the outcome to a
 * ChannelPayCallback. Both public pay overloads build a PayReq from JSON fields. The private pay
 * then checks appId, installation and API support before sending, and reports each early failure
 * at once with code 3. After a successful send, the callback is parked in the companion until
 * handlerPayResult maps the SDK response to a result code and clears it, so pay must run before
 * that response arrives.
 */
package com.baidu.kc.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.poly.wallet.paychannel.ChannelPayInfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.json.JSONObject

class WeChatPayChannel {

    /**
     * JSON keys read into the PayReq. A missing key becomes an empty string through optString.
     */
    var KEY_APPID = "appid"
    var KEY_PARTNERID = "partnerid"
    var KEY_PREPAYID = "prepayid"
    var KEY_PACKAGE_ALIAS = "packagealias"
    var KEY_NONCE_STR = "noncestr"
    var KEY_TIMESTAMP = "timestamp"
    var KEY_SIGN = "sign"

    companion object {
        const val WX_PAY_SUCCESS = 0
        const val WX_PAY_FAILED = -1
        var WX_PAY_CANCEL = -2
        var callback: ChannelPayCallback? = null

        fun isWXAppInstalled(context: Context?): Boolean {
            val mWxApi = WXAPIFactory.createWXAPI(context, null)
            return mWxApi.isWXAppInstalled
        }

        /**
         * Answers the parked callback at most once: 0 on success, 2 on cancel or a null response,
         * 3 otherwise. It then clears the callback so later responses do nothing, e.g. errCode -2
         * gives onResult(2, cancel message).
         */
        fun handlerPayResult(context: Context?, resp: BaseResp?) {
            if (callback != null) {
                if (resp == null) {
                    callback?.onResult(2, "微信返回失败")
                } else {
                    if (resp.errCode == WX_PAY_SUCCESS) {
                        callback?.onResult(0, "微信支付成功")
                    } else if (resp.errCode == WX_PAY_CANCEL) {
                        callback?.onResult(2, "微信支付取消")
                    } else {
                        callback?.onResult(3, "wx pay fail " + resp.errStr)
                    }
                }
                callback = null
            }
        }
    }

    /**
     * A missing payInfo is rejected up front with code 3 instead of sending an empty request.
     */
    fun pay(activity: Activity?, info: ChannelPayInfo, callback: ChannelPayCallback?) {
        if (info.payInfo == null) {
            callback?.onResult(3, "wx pay info error")
            return
        }

        val payReq = getPayReq(info)
        pay(activity, payReq, callback)
    }

    fun pay(context: Context?, info: JSONObject, callback: ChannelPayCallback?) {
        val payReq = getPayReq(info)
        pay(context, payReq, callback)
    }

    private fun pay(context: Context?, req: PayReq, callback: ChannelPayCallback?) {
        try {
            // Empty when the appid field was missing or blank, or when no payInfo was given.
            if (TextUtils.isEmpty(req.appId)) {
                callback?.onResult(3, "wx_getpay_failed")
                return
            }
            val wxApi = WXAPIFactory.createWXAPI(context, null)
            wxApi.registerApp(req.appId)
            if (!wxApi.isWXAppInstalled) {
                callback?.onResult(3, "您没有安装微信，请选择其他支付方式")
                return
            }
            // Installed versions reporting a support level below this threshold are refused before
            // anything is sent.
            if (wxApi.wxAppSupportAPI < 570425345) {
                callback?.onResult(3, "微信版本不支持，请选择其他支付方式")
                return
            }
            val sendSuccess = wxApi.sendReq(req)
            if (!sendSuccess) {
                callback?.onResult(3, "wx_start_failed")
                return
            }
            // Stored only after sendReq returns true, so handlerPayResult answers only requests
            // that actually went out.
            WeChatPayChannel.callback = callback;

        } catch (e: Throwable) {

            // Exceptions from the SDK calls reach the caller as code 3 with the exception message,
            // which may be null.
            callback?.onResult(3, e.message)
        }
    }

    /**
     * When info or payInfo is null, all fields are left null, and the resulting empty appId is
     * rejected by pay.
     */
    private fun getPayReq(channelPayInfo: ChannelPayInfo?): PayReq {

        val request = PayReq()
        if (channelPayInfo?.payInfo != null) {
            request.appId = channelPayInfo.payInfo!!.optString(KEY_APPID)
            request.partnerId = channelPayInfo.payInfo!!.optString(KEY_PARTNERID)
            request.prepayId = channelPayInfo.payInfo!!.optString(KEY_PREPAYID)
            request.packageValue = channelPayInfo.payInfo!!.optString(KEY_PACKAGE_ALIAS)
            request.nonceStr = channelPayInfo.payInfo!!.optString(KEY_NONCE_STR)
            request.timeStamp = channelPayInfo.payInfo!!.optString(KEY_TIMESTAMP)
            request.sign = channelPayInfo.payInfo!!.optString(KEY_SIGN)
        }
        return request
    }

    private fun getPayReq(payInfo: JSONObject): PayReq {
        val request = PayReq()
        request.appId = payInfo.optString(KEY_APPID)
        request.partnerId = payInfo.optString(KEY_PARTNERID)
        request.prepayId = payInfo.optString(KEY_PREPAYID)
        request.packageValue = payInfo.optString(KEY_PACKAGE_ALIAS)
        request.nonceStr = payInfo.optString(KEY_NONCE_STR)
        request.timeStamp = payInfo.optString(KEY_TIMESTAMP)
        request.sign = payInfo.optString(KEY_SIGN)
        return request
    }
}
