/*
 * Runs a payment through PayTask on a ThreadPoolUtil worker and reports the outcome to a
 * ChannelPayCallback as a code: 0 success, 1 waiting, 2 cancelled, 3 error. The worker wraps the
 * SDK's result map in AliPayResult and posts it to a main-looper Handler, so status mapping and
 * the callback normally run on the main thread. The callback lives in the shared listener field,
 * which pay sets before queuing the worker.
 */
package com.baidu.kc.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.baidu.poly.thread.ThreadPoolUtil
import com.baidu.poly.wallet.paychannel.ChannelPayCallback
import com.baidu.poly.wallet.paychannel.ChannelPayInfo

class AliPayChannel {
    private var SDK_PAY_FLAG = 1
    private var KEY_ORDER_INFO = "orderInfo"
    private lateinit var handler: Handler
    /**
     * Holds the callback from the latest pay call; the handler and the worker's catch block report
     * to whatever value it has when they run.
     */
    private var listener: ChannelPayCallback? = null

    init {
        handler = object : Handler(Looper.getMainLooper()) {

            @SuppressWarnings("unused")
            override fun handleMessage(msg: Message) {
                // Drops any other pending messages on this handler before the current one is
                // dispatched.
                handler.removeCallbacksAndMessages(null)
                when (msg.what) {

                    SDK_PAY_FLAG -> {
                        val payResult = msg.obj as AliPayResult
                        val resultInfo = payResult.getResult()// 同步返回需要验证的信息

                        val resultStatus = payResult.getResultStatus()
                        // 判断resultStatus 为9000则代表支付成功
                        val message = "ali pay ${payResult.getMemo()}"
                        // Example: status "6001" gives code 2 with "ali pay " plus the memo;
                        // unlisted statuses such as "4000" or "6004" fall to else and give code 3.
                        when {
                            TextUtils.equals(resultStatus, AliPayResult.ALI_PAY_SUCCESS) -> {
                                listener?.onResult(0, message)
                            }
                            TextUtils.equals(resultStatus, AliPayResult.ALI_PAY_WAIT) -> {
                                listener?.onResult(1, message)
                            }
                            TextUtils.equals(resultStatus, AliPayResult.ALI_PAY_CANCEL) -> {
                                listener?.onResult(2, message)
                            }
                            TextUtils.equals(resultStatus, AliPayResult.ALI_PAY_NETWORK_ERROR) -> {
                                listener?.onResult(3,
                                        "ali pay 网络连接出错")
                            }
                            else -> {
                                listener?.onResult(3, message)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun pay(activity: Activity?, data: ChannelPayInfo, callback: ChannelPayCallback?) {
        val payInfo = data.payInfo
        // Fails at once with code 3, without touching listener or starting the worker.
        if (payInfo == null) {
            callback?.onResult(3, "ali pay info error")
            return
        }
        val orderInfo = payInfo.optString(KEY_ORDER_INFO)
        pay(activity, orderInfo, callback)
    }

    /**
     * 支付接口
     *
     * @param data 订单信息
     */
    fun pay(activity: Activity?, data: String, callback: ChannelPayCallback?) {

        val payRunnable = Runnable {
            // 构造PayTask 对象
            try {
                val payTask = PayTask(activity)
                // 调用支付接口，获取支付结果
                val result = payTask.payV2(data, true)
                val payResult = AliPayResult(result)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = payResult
                handler.sendMessage(msg)
            } catch (t: Throwable) {

                // Exceptions bypass the handler, so this callback runs on the pool thread instead
                // of the main thread.
                listener?.onResult(3, t.message)
            }
        }

        listener = callback
        ThreadPoolUtil.execute(payRunnable)
    }

}
