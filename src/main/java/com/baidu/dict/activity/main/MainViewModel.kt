/*
 * Drives the main screen's startup, deep-link and tab navigation, and offline dictionary checks.
 * init(activity) runs the one-time setup, and the RxBus event 6200 (onHomePageLoaded) sets off the
 * token, popup and player setup. After that point onResume also reads the clipboard token.
 * Navigation leaves this class only as strings: URLs and schemes go through routerEvent, exposed
 * as routerLiveData, and tab names go through uc.showTabEvent. handleMessage turns an incoming
 * Bundle into a native or Flutter search, a URL route or a tab switch. Cleanup is split: onDestroy
 * releases TaskManager and the login listener, and onCleared releases the token listener, the
 * back-flow manager and the scholarship manager.
 */
package com.baidu.dict.activity.main

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.baidu.dict.activity.NewSearchActivity
import com.baidu.dict.activity.SettingActivity
import com.baidu.dict.data.DictDataManager
import com.baidu.dict.flutter.FlutterBridgeManager
import com.baidu.dict.fragment.course.CourseExternalViewModel
import com.baidu.dict.model.act.ActPopupModel
import com.baidu.dict.model.config.ConfigDetailModel
import com.baidu.dict.model.user.SubmitUserInfoModel
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.AppConfigPopup
import com.baidu.dict.service.BarSearchService
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.SystemUtils
import com.baidu.dict.utils.Verifyer
import com.baidu.dict.utils.act.ActScholarShipManager
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.act.backflow.BackFlowManager
import com.baidu.dict.viewcomponent.act.spring.ActSpringUtils
import com.baidu.humkit.flutterbridge.BhkFlutterBridge
import com.baidu.humkit.router.BhkRouter
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.cyberplayer.DuPlayerManager
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.login.LoginListenerManager
import com.baidu.kc.push.YunPushManager
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.rxbus.Subscribe
import com.baidu.kc.task.TaskManager
import com.baidu.kc.wordcommand.DuTokenManager
import com.baidu.rp.lib.http2.HttpStringCallback
import com.baidu.rp.lib.util.L
import com.baidu.rp.lib.util.NetUtil
import org.json.JSONException
import org.json.JSONObject

/**
 * Task identifier handed to TaskManager.doTask on every onResume.
 */
private const val TASK_OPEN_APP = "418"

class MainViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    /**
     * Holds View.VISIBLE or View.GONE for the home floating layout. checkOfflineStatus sets it and
     * onMineTabSelected hides it.
     */
    var homeFloatLayoutVisible = ObservableField<Int>()
    /**
     * Red point visibility. It is shown while the Mine tab click flag is unset, or when
     * loadOfflineDBInfo finds a newer offline database, and onMineTabSelected hides it.
     */
    var redPointVisible = ObservableField<Int>()

    /**
     * Loaded only from onHomePageLoaded, when there is no token and the spring dialog is not
     * allowed. actPopupData reads its main reader.
     */
    private var popupModel: ActPopupModel = ActPopupModel()

    private var configDetailModel = ConfigDetailModel()

    /**
     * Read-only view of routerEvent for observers. It carries URL strings from handleMessage and
     * schemes from the DuToken listener.
     */
    val routerLiveData: LiveData<String>
        get() = routerEvent

    private var routerEvent = SingleLiveEvent<String>()

    val actPopupData: AsyncData<AppConfigPopup, String>.Reader
        get() {
            return popupModel.getMainReader()
        }

    /**
     * Fired with call() when ActSpringUtils allows the spring dialog. In that case popupModel is
     * not loaded, so the two popups do not both start from one home-page load.
     */
    private var showActSpringDialog = SingleLiveEvent<Any>()

    fun getShowActSpringDialog(): LiveData<Any> {
        return showActSpringDialog
    }

    /**
     * Until the home page loads, onResume skips handleDuToken, so the first token check happens
     * inside onHomePageLoaded itself.
     */
    private var isHomePageLoaded: Boolean = false

    override fun registerRxBus() {
        RxBus.getDefault().register(this)
    }

    override fun removeRxBus() {
        RxBus.getDefault().unRegister(this)
    }

    @Subscribe(eventKey = 6200)
    @Throws(java.lang.Exception::class)
    fun onHomePageLoaded() {
        isHomePageLoaded = true

        // If a token exists it is handled instead of the config, spring dialog and popup loading.
        // The three calls after this branch run in both cases.
        if (DuTokenManager.instance.hasDuToken(getApplication<Application>())) {
            handleDuToken()
        } else {
            // 检查是否运营弹窗
            configDetailModel.loadData()
            if (ActSpringUtils.canShowSpringDialog()) {
                showActSpringDialog.call()
            } else {
                popupModel.loadData()
            }
        }
        ActScholarShipManager.instance.start()
        DuPlayerManager.install(getApplication(), AppConfig.appId)
        // Each 6200 event adds loginListener again, and onDestroy removes it.
        LoginListenerManager.getInstance().addLoginListener(loginListener)
    }

    @Subscribe(eventKey = 1000)
    fun onLogin() {
        // Sends the account map built by FlutterBridgeManager to Flutter as "setAccountInfo".
        // onLogout sends the same method with an empty map.
        BhkFlutterBridge.flutterInvokeMethod("setAccountInfo",FlutterBridgeManager.get().joinFlutterAccountInfo())
    }

    @Subscribe(eventKey = 1001)
    fun onLogout() {
        BhkFlutterBridge.flutterInvokeMethod("setAccountInfo",HashMap<String, Any>())
    }

    /***
     * activity onResume
     */
    public override fun onResume() {
        // The token is handled only after the home page has loaded. The open-app task below runs
        // on every resume either way.
        if (isHomePageLoaded) {
            // 进入应用的时候处理DuToken
            handleDuToken()
        }
        // 执行app启动任务
        TaskManager.instance.doTask(TASK_OPEN_APP)
    }

    /***
     * 释放TaskManager的资源并移除登录监听
     */
    public override fun onDestroy() {
        super.onDestroy()
        // Releases the TaskManager used by onResume and removes the listener added in
        // onHomePageLoaded.
        TaskManager.instance.release()
        LoginListenerManager.getInstance().removeLoginListener(loginListener)
    }

    public override fun onCleared() {
        super.onCleared()
        // These releases happen when the ViewModel is cleared, not in onDestroy, so they are tied
        // to the ViewModel's own lifetime.
        DuTokenManager.instance.unregisterListener()
        BackFlowManager.instance.release()
        ActScholarShipManager.instance.release()
    }

    fun init(activity: Activity) {
        // Marks the app as entered before the push, update and service setup that follow.
        Persist.setFirstEnterApp(false)

        // 初始化云推送
        YunPushManager.initYunPush(activity.applicationContext)

        // 版本检查
        MainActivity.sUpdateHelper.checkUpdate(activity, true, true, null)

        // Avoids a second start of the notification-bar search service.
        if (!BarSearchService.isRunning()) {
            initService(activity)
        }

        // 获取离线包最新信息
        Handler().postDelayed({ this.loadOfflineDBInfo() }, 100)

        Verifyer.verify(activity)
    }

    fun checkOfflineStatus() {
        // On the first show, the float is visible for 6000 ms, then hidden and the flag is
        // cleared. Calls made after that delay hide it at once.
        if (Persist.getBoolean(Persist.Keys.KEY_FIRST_SHOW_NEW)) {
            homeFloatLayoutVisible.set(View.VISIBLE)
            Handler().postDelayed({
                homeFloatLayoutVisible.set(View.GONE)
                Persist.set(Persist.Keys.KEY_FIRST_SHOW_NEW, false)
            }, 6000)
        } else {
            homeFloatLayoutVisible.set(View.GONE)
        }

        if (!Persist.getBoolean(Persist.Keys.KEY_HOME_RED_POINT_CLICK_NEW)) {
            redPointVisible.set(View.VISIBLE)
        } else {
            redPointVisible.set(View.GONE)
        }
    }

    /***
     * 选中“我的”tab之后的处理
     */
    fun onMineTabSelected() {
        // Storing the click flag keeps the red point hidden in later checkOfflineStatus calls.
        Persist.set(Persist.Keys.KEY_HOME_RED_POINT_CLICK_NEW, true)
        redPointVisible.set(View.GONE)
        homeFloatLayoutVisible.set(View.GONE)
    }

    fun loadOfflineDBInfo() {
        // An empty body, a non-zero errno or an empty data array ends processing silently.
        // Failures only reach the superclass.
        HttpManager.loadOfflineDB(getApplication(), object : HttpStringCallback() {
            public override fun onSuccess(statusCode: Int, response: String) {
                super.onSuccess(statusCode, response)
                L.d(response)
                if (TextUtils.isEmpty(response)) {
                    return
                }
                try {
                    val obj = JSONObject(response)
                    val errno = obj.optInt("errno")
                    if (errno != 0) {
                        return
                    }
                    val jsonarr = obj.optJSONArray("data")
                    if (jsonarr == null || jsonarr.length() <= 0) {
                        return
                    }
                    // The raw array is saved before versions are compared, so it is saved even
                    // when an update is found.
                    Persist.setOfflineDBData(jsonarr.toString())

                    var hasUpdate = false
                    val size = jsonarr.length()
                    for (i in 0 until size) {
                        val jsondbsinfo = jsonarr.optJSONObject(i)
                        val key = jsondbsinfo.optString("key")
                        val version = jsondbsinfo.optInt("version")
                        val oldVersion = Persist.getInt(key, 0)
                        // Only keys with a stored version of 1 or more count. For example, stored
                        // 3 and server 4 means an update, while stored 0 (the default) and server
                        // 5 does not.
                        if (oldVersion >= 1 && version > oldVersion) {
                            hasUpdate = true
                        }
                    }

                    // Sync starts only when no key is newer. Otherwise the red point is shown and
                    // the sync is skipped.
                    if (hasUpdate) {
                        redPointVisible.set(View.VISIBLE)
                    } else {
                        // 数据库无更新，直接拉取最新的数据
                        DictDataManager.getInstance(getApplication()).startSyncData()
                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            public override fun onFailure(e: Throwable, errorMsg: String) {
                super.onFailure(e, errorMsg)
            }
        })
    }

    /**
     * Every navigation below is posted with a 200 ms delay. A non-empty query wins over url, type
     * and TAB.
     */
    fun handleMessage(bundle: Bundle?) {
        if (bundle == null) {
            L.d("bundle is null")
            return
        }
        val query = bundle.getString("query")
        val url = bundle.getString("url")
        val type = bundle.getString("intent_setting_type")

        if (!TextUtils.isEmpty(query)) {
            // Offline, NewSearchActivity receives the whole bundle. Online, Flutter searchResult
            // receives only the non-null fields, with the type renamed to notifyType.
            if (!NetUtil.isNetworkAvailable()) {
                // 无网络走原生
                Handler().postDelayed({ startActivity(NewSearchActivity::class.java, bundle) }, 200)
            } else {
                val dic = mutableMapOf<String, Any>()
                query?.let {
                    dic["query"] = it
                }
                url?.let {
                    dic["url"] = it
                }
                type?.let {
                    dic["notifyType"] = it
                }
                //无网络走原生，有网络走flutter
                Handler().postDelayed({
                    BhkRouter.openFlutter("searchResult", dic)
                }, 200)

            }
        } else {
            // A URL coming from QQBrowserActivity is not routed. That case falls through to the
            // type and tab handling.
            val prevAct = bundle.getString("preAct", "")
            val fromQQBrowser = (prevAct == "QQBrowserActivity")

            // The early return means TAB and subTab are ignored when a URL is routed.
            if (!TextUtils.isEmpty(url) && !fromQQBrowser) {
                // 首先处理url跳转
                Handler().postDelayed({ LiveDataUtils.setValueSafelyIfUnequal(routerEvent, url) },
                        200)
                return
            }
            if (!TextUtils.isEmpty(type)) {
                // Both known types switch to MINE first, and any other type value is ignored. For
                // search_type the network check runs when the delayed task runs.
                if (type == "setting_type") {
                    changeTab("MINE")
                    Handler().postDelayed({ startActivity(SettingActivity::class.java) }, 200)
                } else if (type == "search_type") {
                    changeTab("MINE")

                    Handler().postDelayed({
                        if (!NetUtil.isNetworkAvailable()) {
                            startActivity(NewSearchActivity::class.java)
                        }else{
                            BhkRouter.openFlutter("search")
                        }
                    }, 200)
                }
            }

            // TAB is applied after the type handling, so it can override the MINE switch made
            // above.
            val navigateTab = bundle.getString("TAB")
            if (!navigateTab.isNullOrEmpty()) {
                changeTab(navigateTab)
            }
            val subTab = bundle.getString("subTab")
            if (!subTab.isNullOrEmpty()) {
                // subTab is dropped when courseExternalViewModel has not been assigned.
                courseExternalViewModel?.setSwitchTab(subTab)
            }
        }
    }

    fun changeTab(navigateTab: String) {
        LiveDataUtils.setValueSafelyIfUnequal(uc.showTabEvent, navigateTab)
    }

    fun handleRouter(context: Context, uri: Uri) {
        RouterUtils.router(context, uri)
    }

    /***
     * 自由口令的处理逻辑
     */
    fun handleDuToken() {
        // The listener is registered only once and forwards each scheme to routerEvent. Clipboard
        // data is read on every call.
        if (!DuTokenManager.instance.hasRegisterListener()) {
            DuTokenManager.instance.registerListener { onSchemeInvoke { scheme -> LiveDataUtils.setValueSafely(routerEvent, scheme) } }
        }
        DuTokenManager.instance.handleClipboardData()
    }

    inner class UIChangeObservable {
        // 监听/切换tab
        var showTabEvent = SingleLiveEvent<String>()
    }

    /**
     * Set from outside this class. While it is null, subTab requests from handleMessage have no
     * effect.
     */
    internal var courseExternalViewModel: CourseExternalViewModel? = null

    private fun initService(ctx: Context) {
        try {
            // 通知功能没打开，不必执行初始化
            if (SystemUtils.isNotificationEnabled(ctx)) {
                if (Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH)) {
                    ctx.startService(Intent(ctx, BarSearchService::class.java))
                }
            } else {
                Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds showTabEvent, which changeTab writes tab names such as "MINE" into.
     */
    var uc = UIChangeObservable()

    var onVoiceRecogViewClick = BindingCommand<Any>(BindingAction {
        L.d("")
    })

    /**
     * Submits user info through a new SubmitUserInfoModel on each login callback.
     */
    private var loginListener: LoginListenerManager.LoginListener = object : LoginListenerManager.LoginListener {
        override fun login() {
            SubmitUserInfoModel().submit()
        }

        override fun logout() {
        }
    }
}
