/*
 * Wraps the poly cashier for the app. init registers a wallet listener with the wallet SDK. Each
 * pay call sends its Bundle to the cashier, with ChannelPay choosing the channel, and passes the
 * result code and text to the caller's callback.
 */
package com.baidu.kc.pay

import android.content.Context
import android.os.Bundle

import com.baidu.kc.conf.AppConfig
import com.baidu.poly.Cashier
import com.baidu.wallet.api.BaiduWallet

class PayCashier {

    companion object {
        @JvmStatic
        fun get(): PayCashier {
            // Returns a fresh instance each time, so every call builds a new Cashier.
            return PayCashier()
        }

        fun init(context: Context, channelId: String) {
            val walletListener = WalletListenerImpl(context)
            BaiduWallet.getInstance().initWallet(walletListener, context, channelId)
        }
    }

    /**
     * Built from the application context, and debug mode sets both the env value and the debug
     * flag.
     */
    private val cashier: Cashier = Cashier.Builder()
            .context(AppConfig.application.applicationContext)
            .env(if (AppConfig.isDebug) 2 else 1)
            .debug(AppConfig.isDebug)
            .build()

    fun pay(context: Context, arguments: Bundle, callback: PayCallback?) {
        // 设置支付渠道
        cashier.pay(context, arguments, ChannelPay(), object : Cashier.PayResultListener() {
            override fun onResult(code: Int, desc: String?) {
                callback?.onResult(code, desc)
            }
        })
    }
}
