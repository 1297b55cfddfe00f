/*
 * Backs a web course page. It picks the page URL from the saved value or the app config default.
 * It answers a login request from the page's JavaScript bridge, right away when the user is signed
 * in or after the passport login succeeds. It subscribes on RxBus to event keys 1000 and 1001 and
 * turns each into a reload event that the view observes; registerRxBus and removeRxBus must be
 * called as a pair.
 */
package com.baidu.dict.fragment.course.web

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

class WebCourseViewModel constructor(
    application: Application
) : BaseViewModel<BaseModel>(application) {
    /**
     * view层UI事件封装
     */
    val uc = UIChangeObservable()

    /**
     * 获取地址
     */
    fun getUrl(): String {
        // A null or empty saved URL falls through to AppConfig.coursePageUrl.
        var url = Persist.getCoursePageUrl()
        if (TextUtils.isEmpty(url)) {
            url = AppConfig.coursePageUrl
        }
        return url
    }

    /**
     * 登录
     */
    fun login(jsCallback: WebViewJavascriptBridge.WVJBResponseCallback?) {
        // Set to {"success":1} only when a callback exists; otherwise it stays empty and nothing
        // uses it.
        var backParams:String = ""
        if(jsCallback !=null){
            try {
                val json:JSONObject = JSONObject()
                json.put("success",1)
                backParams = json.toString()
            }catch (e:JSONException) {
                e.printStackTrace()
            }
        }
        // A signed-in user gets the reply at once, without any login screen.
        if (AccountManager.getInstance() != null && AccountManager.getInstance().isLogin) {
            jsCallback?.callback(backParams)
            return
        }
        // Each call builds its own manager. The listener replies only on loginSuccess, so on the
        // code shown here the page gets no reply if the user fails or cancels.
        val manager = PassportSDKManager(AppConfig.application as Context?)
        manager.setI(object : PassportSDKManager.StateChangeListener {
            override fun loginSuccess() {
                jsCallback?.callback(backParams)
            }
        })
        manager.login("extra_login_with_username")
    }    override fun registerRxBus() {
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    /**
     * 刷新当前页面
     */
    @Subscribe(eventKey = 1000)
    fun onLogin() {
        uc.reloadEvent.call()
    }

    /**
     * 刷新当前页面
     */
    @Subscribe(eventKey = 1001)
    fun onLogout() {
        uc.reloadEvent.call()
    }

    inner class UIChangeObservable {
        //重新加载页面
        val reloadEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }}
