/*
 * Tracks the main screen's UI state and startup work: tab clicks, the floating hint layout, the
 * red point, incoming intent extras and the offline database check. Click commands and
 * handleMessage send a tab index through the shared uc.showFragmentEvent, which the screen
 * observes to pick a fragment. init starts the services, checks for an app update, and schedules
 * loadOfflineDBInfo after 100 ms. loadOfflineDBInfo compares server database versions with locally
 * stored ones and either shows the red point or starts a data sync.
 */
package com.baidu.dict.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableField

import com.baidu.dict.data.DictDataManager
import com.baidu.dict.network.HttpManager
import com.baidu.dict.service.BarSearchService
import com.baidu.dict.service.ClipboardSearchService
import com.baidu.dict.utils.AppUpdateUtil
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.SystemUtils
import com.baidu.dict.utils.Verifyer
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.rp.lib.http2.HttpStringCallback
import com.baidu.rp.lib.util.L

import org.json.JSONException
import org.json.JSONObject

class MainViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    /**
     * Holds a View visibility constant for the floating home layout, set by checkOfflineStatus and
     * by the person-center click.
     */
    var homeFloatLayoutVisible = ObservableField<Int>()
    /**
     * Visible while the person center has never been clicked, or when loadOfflineDBInfo finds a
     * newer server database.
     */
    var redPointVisible = ObservableField<Int>()

    /**
     * Each tab command posts its fixed index (0 to 4) to showFragmentEvent, and the observer maps
     * that index to a fragment.
     */
    var onDictItemClick = BindingCommand<Any?>(BindingAction {
        uc.showFragmentEvent.value = 0
    })

    var onDiscoverItemClick = BindingCommand<Any?>(BindingAction {
        uc.showFragmentEvent.value = 1
    })

    var onSpeechItemClick = BindingCommand<Any?>(BindingAction {
        uc.showFragmentEvent.value = 2
    })

    var onVocabItemClick = BindingCommand<Any?>(BindingAction {
        uc.showFragmentEvent.value = 3
    })

    var onPersonCenterItemClick = BindingCommand<Any?>(BindingAction {
        // Saving the click means later checkOfflineStatus calls keep the red point hidden.
        Persist.set(Persist.Keys.KEY_HOME_RED_POINT_CLICK_NEW, true)
        redPointVisible.set(View.GONE)
        homeFloatLayoutVisible.set(View.GONE)
        uc.showFragmentEvent.value = 4
    })

    var onVoiceRecogViewClick = BindingCommand<Any?>(BindingAction {
        L.d("")
    })

    var uc = UIChangeObservable()

    private fun initService(context: Context) {
        try {
            // This start has its own try, so a failure here still lets the notification-bar check
            // below run.
            context.startService(Intent(context, ClipboardSearchService::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (SystemUtils.isNotificationEnabled(context)) {
                if (Persist.getBoolean(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH)) {
                    context.startService(Intent(context, BarSearchService::class.java))
                }
            } else {
                // When notifications are disabled, both search preferences are stored as false.
                Persist.set(Persist.Keys.KEY_CLIPBOARD_SEARCH, false)
                Persist.set(Persist.Keys.KEY_NOTIFIY_BAR_SEARCH, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkOfflineStatus() {
        // The hint shows only while KEY_FIRST_SHOW_NEW is true. After 6000 ms on the calling
        // thread's Looper, it is hidden and the flag is cleared, so later calls take the else
        // branch.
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

    /**
     * The extras are checked in order query, url, intent_setting_type, and only the first
     * non-empty one is acted on. Each launch waits 200 ms.
     */
    fun handleMessage(bundle: Bundle?) {
        if (bundle == null) {
            L.d("bundle is null")
            return
        }

        val query = bundle.getString("query")
        val url = bundle.getString("url")
        val settingType = bundle.getString("intent_setting_type")
        if (!TextUtils.isEmpty(query)) {
            Handler().postDelayed({
                startActivity(NewSearchActivity::class.java, bundle)
            }, 200)
        } else if (!TextUtils.isEmpty(url)) {
            Handler().postDelayed({
                startActivity(WebDetailActivity::class.java, bundle)
            }, 200)
        } else if (!TextUtils.isEmpty(settingType)) {
            if (settingType == "setting_type") {
                // The screen switches to tab 4 first, so the launched activity opens over the
                // person-center tab.
                uc.showFragmentEvent.value = 4
                Handler().postDelayed({
                    startActivity(SettingActivity::class.java)
                }, 200)
            } else if (settingType == "search_type") {
                uc.showFragmentEvent.value = 4
                Handler().postDelayed({
                    startActivity(NewSearchActivity::class.java)
                }, 200)
            }
        }
    }

    fun init(ctx: Context) {
        Persist.setFirstEnterApp(false)
        AppUpdateUtil.getInstance(ctx).checkNewAppVersion(true)

        // The services start only when BarSearchService reports it is not running.
        if (!BarSearchService.isRunning()) {
            initService(ctx)
        }

        //delay to load offline db and sync data when app start.
        Handler().postDelayed({
            loadOfflineDBInfo()
        }, 100)

        Verifyer.verify(ctx)
    }

    fun loadOfflineDBInfo() {
        HttpManager.loadOfflineDB(getApplication<Application>(), object : HttpStringCallback() {
            override fun onFailure(exception: Throwable, message: String) {
                super.onFailure(exception, message)
            }

            override fun onSuccess(statusCode: Int, response: String) {
                super.onSuccess(statusCode, response)
                L.d(response)
                if (TextUtils.isEmpty(response)) {
                    return
                }
                try {
                    var jsonObject = JSONObject(response)
                    var errno = jsonObject.optInt("errno")
                    // JSONObject.optInt returns 0 for a missing errno, so a response without errno
                    // counts as success.
                    if (errno != 0) {
                        return
                    }

                    var dataJSONArray = jsonObject.optJSONArray("data")
                    if ((dataJSONArray != null) && (dataJSONArray.length() > 0)) {
                        // The whole array is stored before the versions are compared, whatever the
                        // result.
                        Persist.setOfflineDBData(dataJSONArray.toString())
                        var hadUpdate = false
                        // An update exists when a locally stored db version is older than the server's
                        (0 until dataJSONArray.length()).forEach {
                            var jsonInfo = dataJSONArray.optJSONObject(it)
                            var key = jsonInfo.optString("key")
                            var curVersion = jsonInfo.optInt("version")
                            // getInt defaults to 0, so a key never stored locally is skipped. For
                            // example, stored 3 and server 5 sets hadUpdate. return@forEach only
                            // moves to the next entry, so every entry is visited.
                            var version = Persist.getInt(key, 0)
                            if (version <= 0) {
                                return@forEach
                            }

                            if (curVersion > version) {
                                hadUpdate = true
                                return@forEach
                            }
                        }
                        // The sync starts only when no stored database version is older than the
                        // server's.
                        if (hadUpdate) {
                            redPointVisible.set(View.VISIBLE)
                        } else {
                            DictDataManager.getInstance(getApplication<Application>()).startSyncData()
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Wraps the single-delivery event, so the fragment index posted by clicks and handleMessage is
     * handled once by its observer.
     */
    inner class UIChangeObservable {
        var showFragmentEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    }
}
