/*
 * Backs the member page by supplying its URL and relaying account events to the UI. Login, logout
 * and reload events from RxBus each fire one reload event for the UI to observe. These are
 * delivered only while the view model is registered between registerRxBus and removeRxBus. login
 * answers a JavaScript bridge callback with a success JSON. It answers at once when an account is
 * already logged in, or after the passport login reports success.
 */
package com.baidu.dict.fragment.member

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.login.AccountManager
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class MemberViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    val uc: UIChangeObservable = UIChangeObservable()
    inner class UIChangeObservable {
        // One-shot event with no payload, fired by every bus handler below.
        val reloadEvent = SingleLiveEvent<Any>()
    }

    override fun registerRxBus() {
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    @Subscribe(eventKey = 1000)
    fun onLogin() {
        uc.reloadEvent.call()
    }

    @Subscribe(eventKey = 1001)
    fun onLogout() {
        uc.reloadEvent.call()
    }

    @Subscribe(eventKey = 7000)
    fun reload(){
        uc.reloadEvent.call()
    }

    fun getUrl(): String {
        // A null or empty persisted URL falls back to AppConfig.memberPageUrl.
        var result = Persist.getMemberPageUrl()
        if (TextUtils.isEmpty(result)) {
            result = AppConfig.memberPageUrl
        }
        return result
    }

    fun login(jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
        // Stays empty if building the JSON throws, in which case the callback receives an empty
        // string.
        var loginSuccessResult = ""
        if (jsCallback != null) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("success", 1)
                loginSuccessResult = jsonObject.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        // Already logged in: report success at once, otherwise start the passport login
        if (null != AccountManager.getInstance() && AccountManager.getInstance().isLogin) {
            jsCallback?.callback(loginSuccessResult)
        } else {
            val pop = PassportSDKManager((AppConfig.application as Context))
            val finalJsCallback: WebViewJavascriptBridge.WVJBResponseCallback? = jsCallback
            val finalSuccessResult: String? = loginSuccessResult
            // The callback is answered only from loginSuccess, after the passport login finishes
            // successfully.
            pop.setI(object : PassportSDKManager.StateChangeListener {
                override fun loginSuccess() {
                    finalJsCallback?.callback(finalSuccessResult)
                }
            })
            pop.login("extra_login_with_username")
        }
    }
}
