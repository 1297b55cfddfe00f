/*
 * Checks whether the app may post notifications on behalf of a web page and reports the result
 * through the JavaScript bridge. When notifications are off, it offers a dialog that can open the
 * system settings. check pushes the current status and shows the dialog using texts from params.
 * It then answers the page's callback with which button was pressed. Once check has run, an
 * ON_RESUME observer added at construction calls reCheck, so the page also learns the new status
 * after the user returns from settings.
 */
package com.baidu.dict.activity.web

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.dict.utils.WebViewJavascriptBridge
import com.baidu.kc.tools.utils.NotificationUtils
import com.baidu.kc.tools.widget.CommonDialog
import org.json.JSONException
import org.json.JSONObject

/**
 * H5 检测通知状态
 */
class WebCheckNotificationAction(var activity: FragmentActivity, var bridge: WebViewJavascriptBridge) {

    /**
     * Stays false until check runs, so resumes before the first check report nothing to the page.
     */
    private var isResumeCheck = false

    init {
        addListeners()
    }

    fun check(params: JSONObject, callback: WebViewJavascriptBridge.WVJBResponseCallback): WebCheckNotificationAction {
        // 检测通知状态
        val isSuccess = NotificationUtils.areNotificationsEnabled(activity)
        // The status is pushed before any dialog appears, so the page gets pushIsOpen even when
        // notifications are already enabled.
        callBackStatus(isSuccess)

        if (!isSuccess) {
            CommonDialog.Builder().build(activity)
                .setTitleText(params.optString("title"))
                .setContent(params.optString("detail"))
                .setButtonText(params.optString("cancelText"), params.optString("openText"))
                .setListener(object : CommonDialog.OnCommonDialogClick {
                    override fun onDialogLeftClick() {
                        try {
                            val result = JSONObject()
                            // The left button answers isCancel 1 and leaves the settings closed.
                            result.put("isCancel", 1)
                            callback.callback(result.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }

                    override fun onDialogRightClick() {
                        try {
                            val result = JSONObject()
                            // The right button answers isCancel 0, and the settings screen opens
                            // after the callback.
                            result.put("isCancel", 0)
                            callback.callback(result.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        // 跳转到通知面板
                        NotificationUtils.navigateToEnableNotifications(activity)
                    }

                }).show()
        }

        // Set whether or not notifications were enabled, so every later resume reports the status
        // again.
        isResumeCheck = true

        return this
    }

    internal fun reCheck() {
        if (!isResumeCheck) return
        // 检测通知状态
        val isSuccess = NotificationUtils.areNotificationsEnabled(activity)
        callBackStatus(isSuccess)
    }

    private fun addListeners() {
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            private fun onResume() {
                reCheck()
            }
        })
    }

    private fun callBackStatus(isSuccess: Boolean) {
        try {
            val result = JSONObject()
            // Sent as 1 or 0 rather than a boolean, for example 0 when notifications are disabled.
            result.put("pushIsOpen", if (isSuccess) 1 else 0)
            bridge.callHandler("jsControllerDidAppear", result)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
}
