/*
 * Adapts the app's login and account singletons to the live module's AccountManagerService,
 * registered as a service provider whose fetcher returns this same object. Account, uid and login
 * queries read AccountManager on every call rather than caching anything. Status-change listeners
 * are wrapped in LoginListenerManager listeners, and the wrappers are kept in a concurrent map
 * keyed by the caller's listener so removal can find the same wrapper. The encrypt and decrypt
 * helpers forward to SocialEncodeUtils, except that empty input returns an empty string.
 */
package com.baidu.dict.live

import android.content.Context
import android.text.TextUtils
import com.baidu.kc.login.AccountManager
import com.baidu.kc.login.LoginListenerManager
import com.baidu.pyramid.annotation.ServiceProvider
import com.baidu.pyramid.runtime.service.CachedServiceFetcher
import com.baidu.sapi2.shell.listener.WebAuthListener
import com.baidu.sapi2.shell.result.WebAuthResult
import com.baidu.searchbox.account.utils.SocialEncodeUtils
import com.baidu.searchbox.live.interfaces.data.UserAccount
import com.baidu.searchbox.live.interfaces.service.AccountManagerService
import java.util.concurrent.ConcurrentHashMap

@ServiceProvider(module = "live", name = "account")

class AccountManagerServiceImpl : CachedServiceFetcher<AccountManagerService>(), AccountManagerService {
    /**
     * Holds the wrapper registered for each caller listener, because removal must pass
     * LoginListenerManager the exact wrapper object that was added.
     */
    var mLoginListenerMap : MutableMap<AccountManagerService.AccountStatusChangedListener, LoginListenerManager.LoginListener> = ConcurrentHashMap<AccountManagerService.AccountStatusChangedListener, LoginListenerManager.LoginListener>()
    /**
     * Builds a new UserAccount on each call. With no logged-in profile it returns that account
     * with all fields left at their defaults.
     */
    override fun getAccount(): UserAccount {
        val account = UserAccount()
        val accountManager = AccountManager.getInstance()
        val userProfile = accountManager.account
        if (userProfile != null) {
            account.bduss = userProfile.bduss
            account.displayname = userProfile.displayName
            account.email = userProfile.secureEmail
            // Falls back to displayName when userName is empty or is the literal text "null". For
            // example, userName "null" and displayName "abc" give nickName "abc".
            account.nickName = if (TextUtils.isEmpty(userProfile.userName) || "null" == userProfile.userName) userProfile.displayName else userProfile.userName
            account.setUid(userProfile.uid)
            account.displayname = userProfile.displayName
        }
        return account
    }

    /**
     * An empty plaintext or tag short-circuits to "" without calling SocialEncodeUtils. The
     * encryption method below does the same.
     */
    override fun getSocialDecrypt(plaintext: String, tag: String): String {
        return if (TextUtils.isEmpty(plaintext) || TextUtils.isEmpty(tag)) "" else SocialEncodeUtils.getSocialDecrypt(plaintext, tag)
    }

    override fun getSocialEncryption(plaintext: String, tag: String): String {
        return if (TextUtils.isEmpty(plaintext) || TextUtils.isEmpty(tag)) "" else SocialEncodeUtils.getSocialEncryption(plaintext, tag)
    }

    override fun getUid(): String = AccountManager.getInstance().uId

    /**
     * The type argument is ignored. The result is AccountManager's login flag, or false when no
     * instance is returned.
     */
    override fun isLogin(type: Int): Boolean {
        val instance: AccountManager? = AccountManager.getInstance()
        if (instance != null) {
            return instance.isLogin
        }
        return false
    }

    /**
     * The context is unused. Login success reports 0 and failure reports -1, and a null listener
     * means the result is dropped.
     */
    override fun login(context: Context, listener: AccountManagerService.LoginResultListener?) {
        AccountManager.getInstance().login(object : WebAuthListener() {
            override fun onSuccess(webAuthResult: WebAuthResult?) {
                listener?.onResult(0)
            }

            override fun onFailure(webAuthResult: WebAuthResult?) {
                listener?.onResult(-1)
            }
        })
    }

    /**
     * Each call creates a new wrapper that turns login into true and logout into false for the
     * caller's listener.
     */
    override fun addLoginStatusChangedListener(listener: AccountManagerService.AccountStatusChangedListener) {
        var loginListener = object : LoginListenerManager.LoginListener {
            override fun login() {
                listener.onAccountStatusChanged(true)
            }

            override fun logout() {
                listener.onAccountStatusChanged(false)
            }
        }
        mLoginListenerMap[listener] = loginListener
        LoginListenerManager.getInstance().addLoginListener(loginListener)
    }

    /**
     * A listener that was never added, or was already removed, has no map entry and is ignored.
     */
    override fun removeLoginStatusChangedListener(listener: AccountManagerService.AccountStatusChangedListener) {
        var loginListener = mLoginListenerMap[listener]
        if (loginListener != null) {
            LoginListenerManager.getInstance().removeLoginListener(loginListener)
            mLoginListenerMap.remove(listener)
        }
    }

    /**
     * The cached fetcher hands out this provider object itself as the service.
     */
    override fun createService(): AccountManagerService = this
}
