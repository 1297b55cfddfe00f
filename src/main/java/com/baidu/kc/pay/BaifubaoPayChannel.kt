/*
 * Runs a payment through the Baifubao wallet. It takes an order string out of the channel payment
 * info and hands it to the wallet SDK's pay call. The wallet's code and message are then relayed
 * to the channel callback. The info overload feeds the string overload, and both report their own
 * failures as PAY_FAILED instead of throwing.
 */
package com.baidu.kc.pay

import android.app.Activity
import android.util.Log

import com.baidu.android.pay.PayCallBack
import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.poly.wallet.paychannel.ChannelPayInfo
import com.baidu.wallet.api.BaiduWallet

object BaifubaoPayChannel {

    private var KEY_ORDER_INFO = "orderInfo"

    fun pay(activity: Activity?, data: ChannelPayInfo, callback: ChannelPayCallback?) {
        val payInfo = data.payInfo
        // With no payInfo the payment ends at once and the wallet is never called.
        if (payInfo == null) {
            callback?.onResult(PayCallback.PAY_FAILED, "baifubao pay info error")
            return
        }
        val orderInfo = payInfo.optString(KEY_ORDER_INFO)
        pay(activity, orderInfo, callback)
    }

    fun pay(activity: Activity?, data: String, callback: ChannelPayCallback?) {
        try {
            BaiduWallet.getInstance().doPay(activity, data, object : PayCallBack {
                override fun onPayResult(code: Int, mess: String) {
                    Log.d("BaiduWallet", "code:$code,mess:$mess")
                    // The wallet's code is forwarded unchanged as the status code.
                    callback?.onResult(code, "baifubao pay $mess")
                }

                override fun isHideLoadingDialog(): Boolean {
                    return true
                }
            })
        } catch (t: Throwable) {
            // Any throwable from the wallet call becomes PAY_FAILED with its message, which may be
            // null.
            callback?.onResult(PayCallback.PAY_FAILED, t.message)
        }
    }
}
