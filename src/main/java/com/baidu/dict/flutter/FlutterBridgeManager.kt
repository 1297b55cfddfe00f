/*
 * Answers method calls from the Flutter side through one dispatcher that branches on a string key.
 * Each call brings a key, arguments and a result handle, and each branch replies through that
 * handle. Configuration and account replies are rebuilt as string-keyed maps on every call. They
 * read the app's global config, persisted settings and the account manager, so they reflect
 * current state rather than a cached copy. The companion hands out one shared instance, made on
 * first use.
 */
package com.baidu.dict.flutter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.Log

import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.utils.Persist
import com.baidu.humkit.flutterbridge.BhkFlutterBridgeModel
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.login.AccountManager
import com.baidu.kc.network.ua.UserAgentUtils

class FlutterBridgeManager {
    /**
     * Log tag, which resolves to the plain class name "FlutterBridgeManager".
     */
    var TAG = FlutterBridgeManager::class.java.simpleName
    /**
     * flutter 方法回调。
     * Dispatches a call from Flutter by its key and answers through the bridge's result.
     */

    fun onMethodCallFromFlutter(model: BhkFlutterBridgeModel) {
        val key = model.key
        val arguments = model.arguments
        val result = model.result
        Log.d(
            TAG,
            "onMethodCallFromFlutter() called with: key = " + key
                    + ", params = " + arguments
        )

        // A key with no matching branch gets notImplemented, so the Flutter caller sees a missing
        // method rather than waiting on a reply.
        when (key) {
            "fAppConfig" -> result.success(appConfigToFlutter)
            "getAccountInfo" -> result.success(joinFlutterAccountInfo())
            /**
             * 复制
             */
            "fCopy" -> {
                // The arguments must be a map; the text comes from its "text" entry. Because
                // Any?.toString() is used, a missing entry copies the literal string "null".
                val args = arguments as Map<String, Any>
                // The safe cast yields null when the service is not a ClipboardManager, which
                // takes the false branch.
                val clipboard = AppConfig.application
                    .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                if (clipboard != null) {
                    try {
                        val clipData = ClipData.newPlainText("label", args["text"].toString())
                        clipboard.setPrimaryClip(clipData)
                        result.success(true)
                    } catch (e: Exception) {
                        // Any exception while building or setting the clip is reported to Flutter
                        // as false instead of propagating.
                        result.success(false)
                    }

                } else {
                    result.success(false)
                }
            }

            /**
             * 获取年级
             */
            "fGetGrade" -> {
                result.success(GradeModel.getGrade())
            }

            /**
             * 退出登录
             */
            "logout" -> {
                // The empty-string reply only signals that the call returned; it carries no login
                // state.
                AccountManager.getInstance().logout()
                result.success("")
            }
            /**
             * 登录
             */
            "login" -> {
                AccountManager.getInstance().login()
                result.success("")
            }
            else -> result.notImplemented()
        }
    }

    /**
     * A getter, so every fAppConfig call builds a new map.
     */
    private val appConfigToFlutter: HashMap<String, Any>
        get() {

            val configs = HashMap<String, Any>()
            val proxyHost = System.getProperty("http.proxyHost")
            val proxyPort = System.getProperty("http.proxyPort")
            // Proxy is set only when both system properties are non-empty, e.g. host "h" and port
            // "8080" give "h:8080". Otherwise it is "", so the key is always present.
            if (!TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort)) {
                configs["proxy"] = "$proxyHost:$proxyPort"
            } else {
                configs["proxy"] = ""
            }
            // These values are fixed in code rather than read from the build or package info.
            configs["isDebug"] = false
            configs["versionCode"] = 136
            configs["versionName"] = "4.2.3.10"
            configs["versionOs"] = android.os.Build.VERSION.RELEASE
            configs["token"] = "YOUR_FLUTTER_TOKEN"
            configs["userAgent"] = UserAgentUtils.getUserAgent()
            configs["brand"] = Build.BRAND
            // A non-empty persisted host overrides AppConfig.host.
            val host = Persist.getString(Persist.Keys.KEY_BASE_API_HOST)
            if (!TextUtils.isEmpty(host)) {
                configs["host"] = host
            } else {
                configs["host"] = AppConfig.host
            }
            // The optional keys below are left out when null, so Flutter must treat a missing key
            // as unset.
            if (AppConfig.bduss != null) {
                configs["bduss"] = AppConfig.bduss
            }
            if (AppConfig.appId != null) {
                configs["cuid"] = AppConfig.appId
            }
            if (AppConfig.productName != null) {
                configs["productName"] = AppConfig.productName
            }
            if (AppConfig.channel != null) {
                configs["channel"] = AppConfig.channel
            }
            return configs
        }

    /**
     * "isLogined" is always present; each other key is added only when its account field is
     * non-null. Map keys differ from the field names, e.g. portrait becomes "userAvatar".
     */
    fun joinFlutterAccountInfo(): HashMap<String, Any> {
        val map = HashMap<String, Any>()

        map["isLogined"] = AccountManager.getInstance().isLogin
        if (AccountManager.getInstance().account.userName != null) {
            map["uname"] = AccountManager.getInstance().account.userName
        }
        if (AccountManager.getInstance().account.bduss != null) {
            map["bduss"] = AccountManager.getInstance().account.bduss
        }
        if (AccountManager.getInstance().account.displayName != null) {
            map["displayname"] = AccountManager.getInstance().account.displayName
        }
        if (AccountManager.getInstance().account.uid != null) {
            map["uid"] = AccountManager.getInstance().account.uid
        }
        if (AccountManager.getInstance().account.portrait != null) {
            map["userAvatar"] = AccountManager.getInstance().account.portrait
        }

        return map
    }

    companion object {

        // Lazily created on first access.
        private var instance: FlutterBridgeManager? = null
            get() {
                if (field == null) {
                    field =
                        FlutterBridgeManager()
                }
                return field
            }

        fun get(): FlutterBridgeManager {
            // The getter assigns the field on first read, so the !! does not fail here.
            return instance!!
        }
    }

}
