/*
 * Routes a cashier payment to a channel implementation by the channel name in the payment info.
 * That name can be one Baifubao name, one WeChat name or three Alipay names. A null info, an empty
 * name or an unmatched name answers PAY_FAILED without starting a payment.
 */
package com.baidu.kc.pay

import android.app.Activity
import android.text.TextUtils

import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.poly.wallet.paychannel.ChannelPayInfo
import com.baidu.poly.wallet.paychannel.IChannelPay

class ChannelPay : IChannelPay {

    override fun pay(activity: Activity?, info: ChannelPayInfo?, callback: ChannelPayCallback?) {
        if (info == null || TextUtils.isEmpty(info.channel)) {
            callback?.onResult(PayCallback.PAY_FAILED, "支付渠道不能为空")
            return
        }

        // The three Alipay names share one handler. WeChat and Alipay get a new channel object on
        // each call, while Baifubao is a shared object.
        when (info.channel) {
            "BAIDU-BAIFUBAO-WISE" -> {
                BaifubaoPayChannel.pay(activity, info, callback)
            }
            "BAIDU-SUPER-WECHAT-WISE" -> {
                WeChatPayChannel().pay(activity, info, callback)
            }
            "BAIDU-ALIPAY-WISE",
            "BAIDU-ALIPAY-WISE-HUABEI-INSTALLMENT",
            "BAIDU-ALIPAY-WISE-HUABEI-PAY" -> {
                AliPayChannel().pay(activity, info, callback)
            }
            else -> {
                callback?.onResult(PayCallback.PAY_FAILED, "未知的支付方式")
            }
        }
    }
}
