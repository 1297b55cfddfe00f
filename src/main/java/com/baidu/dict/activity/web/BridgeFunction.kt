/*
 * Translates calls between a web page's JavaScript bridge and native app features. Companion
 * functions parse a JSON string from the page, return early on an empty object, and then either
 * start native work (sharing, saving an image, opening courses, routing) or answer through the
 * page's response callback. The callJs functions go the other way and push events to named page
 * handlers through callHandler. Instance state holds only per-page concerns: a cached
 * notification-check action and a process-wide foreground/background observer. Observers
 * registered here remove themselves when the lifecycle owner passed in is destroyed.
 */
package com.baidu.dict.activity.web

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.baidu.dict.activity.course.interactive.InteractiveCourseNavigator
import com.baidu.dict.activity.course.picturebook.PictureBookNavigator
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.share.ShareConfig
import com.baidu.dict.utils.ShareUtils
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.dict.utils.act.ActScholarShipManager
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.imageloader.ImageLoaderHelper
import com.baidu.kc.rxbus.RxBus
import com.baidu.kc.wordcommand.DuTokenManager
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class BridgeFunction {

    /**
     * Names shared with the page. The ones this file passes to callHandler (the JS_ ones and the
     * scholarship one) name handlers on the page side. The rest are plain string keys.
     */
    companion object {
        const val SHARE                         = "share"
        const val START_PICTURE_BOOK            = "startPictureBook"
        const val ENTER_BACKGROUND              = "enterBackground"
        const val SAVE_IMAGE                    = "saveImage"
        const val DU_TOKEN                      = "duToken"
        const val GET_GRADE                     = "getGrade"
        const val UPDATE_SCHOLARSHIP_COUNT      = "updateScholarshipCount"
        const val ACT_SCHOLARSHIP_DATA          = "actScholarshipData"
        const val START_LEARNING                = "startLearning"
        const val OPEN_MEMBER                   = "openMember"
        const val JS_LEARN_JSPAGEDIDVISIBLE     = "learn_jsPageDidVisible"         //页面可见
        const val JS_Enter_Background           = "jsEnterBackground"              //app回到前台or后台
        const val CLOSE_PAGE                    = "closePage"                      //关闭页面
        const val SYSTEM_PUSH                   = "system_push"                    //系统消息推送
        const val JS_CONTROLLER_DID_APPEAR      = "jsControllerDidAppear"
        const val JS_CLOSE_PAGE_BY_USER         = "jsClosePageByUser"              //用户关闭页面
        const val JS_Page_Show_Status           = "jsPageShowStatus"               //页面显示状态
        const val JS_ACT_SCHOLARSHIP_DATA       = "jsActScholarshipData"
        const val LEARN_AUDIO                   = "learn_audio"                    //播放音频
        const val JS_LEARN_JSPAGEAUDIOCOMPLETION= "learn_jsPageAudioCompletion"    //音频播放完毕
        const val LEARN_REPLAY_VIDEO            = "learn_replayVideo"              //播放器重播
        const val LEARN_TEST_COMPLETE           = "learn_testComplete"             //测试完成
        const val LEARN_GO_NEXT_SECTION         = "learn_goNextSection"            //跳转下一节课

        @JvmStatic
        fun share(activity: Activity, data: String) {
            // The JSONObject constructor throws on text that is not JSON, and nothing here catches
            // it, so the caller has to handle it. "{}" has length 0, so nothing is shared.
            val json = JSONObject(data)
            if (json.length() <= 0) {
                return
            }
            // optString gives an empty string for a missing key, so ShareConfig never gets null
            // fields from here.
            val title = json.optString("title")
            val content = json.optString("content")
            val url = json.optString("url")
            val image = json.optString("image")
            val shareConfig = ShareConfig()
            shareConfig.image = image
            shareConfig.content = content
            shareConfig.title = title
            shareConfig.url = url
            ShareUtils.share(activity, shareConfig)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun getDuToken(context: Context, data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            val json = JSONObject(data)
            if (json.length() <= 0) {
                return
            }
            val params = json.optString("params")
            // Only the exact string "1" turns on isSavePic. "true" or a numeric 1 read through
            // optString as "1" is the only match.
            val isSavePic = "1" == json.optString("isSavePic")

            val instance = DuTokenManager.instance
            // The token arrives later in this lambda, so the page gets its answer only when
            // DuTokenManager invokes it, as {"token": ...}.
            instance.makeDuToken(context, params, isSavePic) { token ->
                try {
                    val item = JSONObject()
                    item.put("token", token)
                    jsCallback.callback(item.toString())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        @JvmStatic
        fun saveImg(data: String, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            val json = JSONObject(data)
            if (json.length() <= 0) {
                return
            }
            val image = json.optString("image")
            val callbackData = JSONObject()
            if (image != null) {
                // The bitmap loads with the application context, so the result does not depend on
                // the calling page still being alive.
                ImageLoaderHelper.instance.getBitmapFormUrl(AppConfig.application, image) { bitmap ->
                    if (bitmap != null) {
                        try {
                            val values = ContentValues()
                            // The display name is "dict_" plus the current epoch millis, for
                            // example dict_1700000000000, so each save gets a new name.
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, "dict_" + System.currentTimeMillis())
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                            val uri = AppConfig.application.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                            if (uri != null) {
                                val outStream = AppConfig.application.contentResolver.openOutputStream(uri)
                                // Quality 100 on a 0–100 scale writes the image at the highest
                                // JPEG quality.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream!!)
                                outStream?.close()
                                callbackData.put("isSuccess", 1)
                                jsCallback.callback(callbackData.toString())
                            } else {
                                callbackData.put("isSuccess", 0)
                                jsCallback.callback(callbackData.toString())
                            }
                        } catch (e: IOException) {
                            callbackData.put("isSuccess", 0)
                            jsCallback.callback(callbackData.toString())
                        }

                    } else {
                        callbackData.put("isSuccess", 0)
                        jsCallback.callback(callbackData.toString())
                    }
                }
            } else {
                callbackData.put("isSuccess", 0)
                jsCallback.callback(callbackData.toString())
            }
        }

        @JvmStatic
        fun notifyActScholarshipInfo(jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            try {
                val item = JSONObject()
                item.put("leftTime", ActScholarShipManager.instance.mLeftTime)
                val bean = ActScholarShipManager.instance.scholarShipData
                item.put("todayCount", if (bean != null) bean.todayCount else 0)
                item.put("totalCount", if (bean != null) bean.totalCount else 0)
                jsCallback.callback(item.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getUseGrade(jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
            try {
                val item = JSONObject()
                // The result of GradeModel.getGrade with -1 as its argument is passed to the page
                // unchanged under "grade".
                item.put("grade", GradeModel.getGrade(-1))
                jsCallback.callback(item.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun updateScholarshipCount(data: String) {
            try {
                val json = JSONObject(data)
                if (json.length() <= 0) {
                    return
                }
                // optInt gives 0 when "count" is missing or not numeric, so {"count":"x"} updates
                // the count to 0.
                ActScholarShipManager.instance.updateRedPacketCount(json.optInt("count"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun openInteractiveCourse(activity: Activity, data: String) {
            try {
                val json = JSONObject(data)
                if (json.length() <= 0) {
                    return
                }
                // The lambda runs with the navigator as receiver. Course info and title are set
                // before navigate(). Missing ids are passed on as empty strings without any check
                // here.
                InteractiveCourseNavigator.navigator(activity) {
                    val courseId = json.optString("courseId")
                    val classId = json.optString("classId")
                    val studyNodeId = json.optString("sectionId")
                    this@navigator.setCourseInfo(courseId,classId,studyNodeId)
                    val title = json.optString("title")
                    this@navigator.setTitle(title)
                    this@navigator.navigate()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun openMember() {
            val application = AppConfig.application
            // Routes to the tools page first, then posts key 7000 on the default RxBus so that
            // subscribers listening for that key can react after the route starts.
            RouterUtils.router(application, "baidudict://com.baidu.dict?page=tools")
            RxBus.getDefault().postKey(7000)
        }

        @JvmStatic
        fun openPictureBook(activity: Activity, data: String) {
            try {
                val json = JSONObject(data)
                if (json.length() <= 0) {
                    return
                }
                val courseId = json.optString("courseId")
                val classId = json.optString("classId")
                val studyNodeId = json.optString("sectionId")
                // All three ids must be non-blank. For example, {"courseId":"a","classId":"
                // ","sectionId":"s"} returns here because classId is only whitespace.
                if ((courseId.isNullOrBlank() || classId.isNullOrBlank()) || studyNodeId.isNullOrBlank()) {
                    return
                }
                PictureBookNavigator.navigator(activity){
                    this@navigator.setCourseInfo(courseId,classId,studyNodeId)
                    this@navigator.navigate()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        //jsbridge实现
        @JvmStatic
        fun callJsActScholarshipData(lifecycleOwner: LifecycleOwner, bridge: WebViewJavascriptBridge) {
            // setStatusListener holds a single listener, so a later call from another page
            // replaces this one.
            ActScholarShipManager.instance.setStatusListener(object : ActScholarShipManager.ActScholarShipStatusListener {
                override fun onStart(leftTime: Long) {
                    val item = JSONObject()
                    item.put("leftTime", leftTime)
                    val bean = ActScholarShipManager.instance.scholarShipData
                    item.put("todayCount", if (bean != null) bean.todayCount else 0)
                    item.put("totalCount", if (bean != null) bean.totalCount else 0)
                    bridge.callHandler(BridgeFunction.JS_ACT_SCHOLARSHIP_DATA, item)
                }

                override fun onStop() {

                }
            })
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory() {
                    // Clearing the listener on destroy keeps the manager from calling into this
                    // bridge once the owner is gone.
                    ActScholarShipManager.instance.setStatusListener(null)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }


        /**
         * 以下为jsbridge 实现
         */

        //页面可见
        @JvmStatic
        fun callJsPageDidVisible(bridge: WebViewJavascriptBridge) {
            // Passes null as the payload, so the page handler is called without data.
            bridge.callHandler(JS_LEARN_JSPAGEDIDVISIBLE, null)
        }

        //关闭页面
        @JvmStatic
        fun callJsClosePageByUser(bridge: WebViewJavascriptBridge) {
            bridge.callHandler(JS_CLOSE_PAGE_BY_USER)
        }

        //音频播放完毕
        fun callJsPageAudioCompletion(isError: Boolean, bridge: WebViewJavascriptBridge) {
            val item = JSONObject()
            item.put("isError", if(isError) 1 else 0)
            bridge.callHandler(JS_LEARN_JSPAGEAUDIOCOMPLETION, item)
        }

    }

    /**
     * Starts true for each new instance. It stays true until the app first goes to background,
     * which lets the foreground report skip the initial ON_START.
     */
    var isFirstForeground = false

    init {
        isFirstForeground = true
    }

    /**
     * Created on the first enabled check and reused for every later one on this instance.
     */
    private var webCheckNotificationAction: WebCheckNotificationAction? = null

    fun checkNotification(activity: FragmentActivity, data: String, bridge: WebViewJavascriptBridge, jsCallback: WebViewJavascriptBridge.WVJBResponseCallback) {
        val json = JSONObject(data)
        if(json.length() <= 0 ) {
            return
        }
        // Any value other than "1" for "switch", including a missing key, does nothing and sends
        // no reply.
        if(json.optString("switch") == "1") {
            if (webCheckNotificationAction != null) {
                webCheckNotificationAction!!.check(json, jsCallback)
                return
            }
            // Stores whatever check returns as the cached action, so the next call takes the reuse
            // branch above.
            webCheckNotificationAction = WebCheckNotificationAction(activity, bridge).check(json, jsCallback)
        }
    }

    /**
     * A single observer per instance. Calling this method again adds the same object to the
     * process lifecycle, and LifecycleRegistry ignores an observer that is already registered.
     */
    var appLifecycleOwner : LifecycleObserver ? = null

    //app回到前台or后台
    fun callNotifyAppStatus(lifecycleOwner: LifecycleOwner, bridge: WebViewJavascriptBridge) {
        try {
            // One JSONObject is shared by both events. "status" is overwritten on each one, and
            // keys set earlier stay in later payloads.
            val tokenJO = JSONObject()
            if (null == appLifecycleOwner) {
                appLifecycleOwner = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_START)
                    fun onAppForeground() {
                        // app切换到前台
                        if (!isFirstForeground) {
                            //非首次切换到前台
                            tokenJO.put("status", 0)
                            // status 0 means back in foreground and also carries the remaining
                            // scholarship time. status 1 below means background.
                            tokenJO.put("leftTime", ActScholarShipManager.instance.mLeftTime)
                            bridge.callHandler(JS_Enter_Background, tokenJO)
                        }
                    }

                    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                    fun onAppBackground() {
                        // app切换到后台
                        isFirstForeground = false
                        tokenJO.put("status", 1)
                        bridge.callHandler(JS_Enter_Background, tokenJO)
                    }
                }
            }
            if(appLifecycleOwner!=null){
                ProcessLifecycleOwner.get().lifecycle.addObserver(appLifecycleOwner!!)
            }
            // Each call adds its own destroy observer. On destroy it detaches the shared process
            // observer and then removes itself.
            lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestory() {
                    if(appLifecycleOwner!=null){
                        ProcessLifecycleOwner.get().lifecycle.removeObserver(appLifecycleOwner!!)
                    }
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
