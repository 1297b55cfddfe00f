/*
 * Routes mini-app payment requests to pay channels and reports each outcome through the caller's
 * PayCallback. baiduPay and aliPay run a delegation in the main process through DelegateUtils,
 * hosted on the controller's current activity, and unpack the returned status code and params.
 * weChatPay calls WeChatPayChannel in-process instead, and the install check warns the user before
 * returning false.
 */
package com.baidu.kc.swan.payment

import android.app.Activity
import android.content.Context

import com.baidu.kc.pay.WeChatPayChannel
import com.baidu.payment.callback.PayCallback
import com.baidu.searchbox.process.ipc.agent.activity.MainProcessDelegateActivity
import com.baidu.searchbox.process.ipc.delegate.DelegateListener
import com.baidu.searchbox.process.ipc.delegate.DelegateResult
import com.baidu.searchbox.process.ipc.delegate.DelegateUtils
import com.baidu.swan.apps.ioc.interfaces.ISwanAppPayment
import com.baidu.swan.apps.lifecycle.SwanAppController
import com.baidu.swan.apps.res.widget.toast.UniversalToast

import org.json.JSONObject

/*
 * @description 业务服务对ISwanAppPayment的实现类
 *
 * @function 1.支付 2.判断是否支持支付
 */
class SwanAppPaymentImpl : ISwanAppPayment {
    private val TAG: String = SwanAppPaymentImpl::class.java.simpleName

    override fun baiduPay(activity: Activity, orderInfo: String, callback: PayCallback) {
        val swanAppController = SwanAppController.getInstance();
        // The activity parameter is not used here: the delegation starts from SwanAppController's
        // current activity, and BaiFuBaoPayDelegation.createExecParams packs the order string into
        // the delegation's parameters.
        DelegateUtils.callOnMainWithActivity(
            swanAppController.activity,
            MainProcessDelegateActivity::class.java,
            BaiFuBaoPayDelegation::class.java, BaiFuBaoPayDelegation.createExecParams(orderInfo),
            object : DelegateListener {
                override fun onDelegateCallBack(result: DelegateResult) {
                    // Reads back the status code and params the delegation put into its result and
                    // passes both unchanged to the caller's callback.
                    val statuscode = result.mResult.getInt("status_code")
                    val params = result.mResult.getString("params")
                    callback.onPayResult(statuscode, params)
                }
            })
    }

    override fun aliPay(activity: Activity, orderInfo: String, callback: PayCallback) {
        val swanAppController = SwanAppController.getInstance();
        // Same flow as baiduPay, except that AliPayDelegation builds the params and handles the
        // order; the passed activity is again unused.
        DelegateUtils.callOnMainWithActivity(
            swanAppController.activity,
            MainProcessDelegateActivity::class.java,
            AliPayDelegation::class.java, AliPayDelegation.createExecParams(orderInfo),
            object : DelegateListener {
                override fun onDelegateCallBack(result: DelegateResult) {
                    val statuscode = result.mResult.getInt("status_code")
                    val params = result.mResult.getString("params")
                    callback.onPayResult(statuscode, params)
                }
            })
    }

    override fun weChatPay(context: Context, payInfo: JSONObject, callback: PayCallback) {
        val wx = WeChatPayChannel();
        // The channel's status and result reach the callback without any translation.
        wx.pay(context, payInfo) { status, result ->
            callback.onPayResult(status, result)
        }
    }

    override fun isWxAppInstalledAndSupported(context: Context): Boolean {
        // When the app is missing, a toast asks the user to choose another payment method, and
        // then false is returned.
        if (!WeChatPayChannel.isWXAppInstalled(context)) {
            UniversalToast.makeText(context, "您没有安装微信，请选择其他支付方式").showToast()
            return false
        }
        return true
    }
}
