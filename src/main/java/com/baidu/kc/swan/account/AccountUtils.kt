/*
 * Connects the app's AccountManager to the account queries and login callbacks that the Swan SDK
 * uses. Every getter falls back to an empty string or false when there is no manager instance or
 * no account, and none of them reads its Context argument. A login outcome is turned into result
 * code 0 for success and -1 for failure. Listeners added through addLoginStatusChangedListener are
 * stored in one shared list, and notifyChange passes the new status to each of them.
 */
package com.baidu.kc.swan.account

import android.content.Context
import android.os.Bundle
import com.baidu.kc.login.AccountManager
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import com.baidu.swan.apps.account.OnSwanAppLoginResultListener
import com.baidu.swan.apps.account.SwanAppAccountStatusChangedListener
import com.baidu.swan.bdprivate.api.GetOpenBdussApi

object AccountUtils {
    /**
     * Accepts null and duplicate entries and nothing removes them, so a listener added twice is
     * notified twice on each change.
     */
    private val sListeners: MutableList<SwanAppAccountStatusChangedListener?> = ArrayList()
    fun getBduss(context: Context?): String {
        return AccountManager.getInstance()?.getBduss() ?: ""
    }

    fun getUid(context: Context?): String {
        return AccountManager.getInstance()?.getUId() ?: ""
    }

    fun getAvatarUrl(context: Context?): String {
        return AccountManager.getInstance()?.getAccount()?.portrait ?: ""
    }

    fun getDisplayName(context: Context?): String {
        return AccountManager.getInstance()?.getAccount()?.userName ?: ""
    }

    fun isLogin(context: Context?): Boolean {
        return AccountManager.getInstance()?.isLogin() ?: false
    }

    fun login(
        context: Context?,
        loginParams: Bundle?,
        listener: OnSwanAppLoginResultListener?
    ) {
        // When getInstance returns null, no login starts and the listener never receives a result.
        AccountManager.getInstance()?.login(object : WebAuthListener(){
            override fun onSuccess(webAuthResult: WebAuthResult) {
                listener?.onResult(0)
            }

            override fun onFailure(webAuthResult: WebAuthResult) {
                listener?.onResult(-1)
            }
        })
    }

    fun addLoginStatusChangedListener(loginResultListener: SwanAppAccountStatusChangedListener?) {
        sListeners.add(loginResultListener)
    }

    fun notifyChange(isLogin : Boolean){
        // Listeners are notified in the order they were added, and null entries are skipped by the
        // safe call.
        for (listener in sListeners){
            listener?.onLoginStatusChanged(isLogin)
        }
    }
    fun getOpenBduss(
        clientId: String?,
        tplList: ArrayList<String>?,
        callback: GetOpenBdussApi.OpenBdussCallback?
    ) {
    }
}
