/*
 * Answers the wallet SDK's requests to the host app. A login request runs the app's account login
 * and reports back either the session value or the failure code. A page request opens the wallet's
 * H5 module. Share, location and method-list requests are declined.
 */
package com.baidu.kc.pay

import android.app.Activity
import android.content.Context

import com.baidu.kc.login.AccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import com.baidu.wallet.api.BaiduWallet
import com.baidu.wallet.api.ILightappInvokerCallback
import com.baidu.wallet.api.ILocationCallback
import com.baidu.wallet.api.ILoginBackListener
import com.baidu.wallet.api.IWalletListener2

class WalletListenerImpl(val context: Context) : IWalletListener2 {

    override fun login(loginBackListener: ILoginBackListener?) {
        loginApp(loginBackListener)
    }

    /**
     * The extra data is ignored, so both login overloads take the same path.
     */
    override fun login(loginBackListener: ILoginBackListener?, data: String?) {
        loginApp(loginBackListener)
    }

    override fun startPage(data: String?): Boolean {
        BaiduWallet.getInstance().openH5Module(context, data, false)
        // Always reports the page as handled.
        return true
    }

    override fun lightappInvoke(context: Context?, data: String?, callback: ILightappInvokerCallback?) {

    }

    override fun callShare(activity: Activity?, map: MutableMap<String, String>?, callback: ILightappInvokerCallback?): Boolean {
        return false
    }

    override fun getMethodList(): MutableSet<String>? {
        return null
    }

    override fun getCurrentLocation(locationCallback: ILocationCallback?): Boolean {
        return false
    }

    private fun loginApp(loginBackListener: ILoginBackListener?) {
        AccountManager.getInstance().login(object : WebAuthListener() {
            override fun onSuccess(result: WebAuthResult?) {
                // Success is reported with code 0 and the value from getBduss.
                loginBackListener?.onSuccess(0, AccountManager.getInstance().getBduss())
            }

            override fun onFailure(result: WebAuthResult?) {
                // A null result falls back to code -1 with a null message.
                loginBackListener?.onFail(result?.resultCode ?: -1, result?.resultMsg)
            }
        })
    }
}
