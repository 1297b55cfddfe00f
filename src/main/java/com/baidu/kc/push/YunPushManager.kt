/*
 * Sets up Baidu cloud push for the app. It installs a default notification builder, then turns the
 * Huawei, Vivo, Xiaomi, Oppo and Meizu vendor proxies on or off using credentials read from the
 * manifest's application meta-data. It then starts the push service with the API key and lowers
 * the push launch level when system notifications are disabled. The appid, userId and channelId
 * fields are exposed to Java as plain fields and start empty.
 */
package com.baidu.kc.push

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

import com.baidu.android.pushservice.BasicPushNotificationBuilder
import com.baidu.android.pushservice.PushManager
import com.baidu.kc.tools.utils.NotificationUtils

/**
 * <p>ClassName: YunPushManager</p>
 * <p>Description: 云推送初始化</p>
 */
object YunPushManager {

    /**
     * These constants are meta-data key names looked up in the manifest, not the credentials
     * themselves.
     */
    const val YUN_PUSH_API_KEY = "api_key"

    const val MI_PUSH_APP_ID = "mi_push_app_id"
    const val MI_PUSH_APP_KEY = "mi_push_app_key"

    const val OPPO_PUSH_APP_KEY = "oppo_push_app_key"
    const val OPPO_PUSH_APP_SECRET = "oppo_push_app_secret"

    const val MEIZU_PUSH_APP_ID = "meizu_push_app_id"
    const val MEIZU_PUSH_APP_KEY = "meizu_push_app_key"

    @JvmField var appid: String
    @JvmField var userId: String
    @JvmField var channelId: String

    init {
        appid = ""
        userId = ""
        channelId = ""
    }

    /**
     * 初始化云推送
     * @param context
     */
    fun initYunPush(context: Context) {
        // Enables all five vendor proxies.
        initYunPush(context, true, true, true, true, true)
    }

    /**
     * 初始化云推送
     * @param context
     * @param enableHW: 是否开启华为厂商代理
     * @param enableXM: 是否开启小米厂商代理
     * @param enableOPPO: 是否开启OPPO厂商代理
     * @param enableVIVO: 是否开启VIVO厂商代理
     * @param enableMZ: 是否开启魅族厂商代理
     */
    fun initYunPush(context: Context, enableHW: Boolean, enableXM: Boolean, enableOPPO: Boolean, enableVIVO: Boolean, enableMZ: Boolean) {
        // The notification builder is installed before startWork, so the default builder is
        // already in place when push begins.
        setNotificationBuilder(context)

        PushManager.enableHuaweiProxy(context, enableHW)
        PushManager.enableVivoProxy(context, enableVIVO)
        PushManager.enableXiaomiProxy(context, enableXM, getMetaValue(context, MI_PUSH_APP_ID), getMetaValue(
                context, MI_PUSH_APP_KEY))
        PushManager.enableOppoProxy(context, enableOPPO, getMetaValue(context, OPPO_PUSH_APP_KEY), getMetaValue(
                context, OPPO_PUSH_APP_SECRET))
        PushManager.enableMeizuProxy(context, enableMZ, getMetaValue(context, MEIZU_PUSH_APP_ID), getMetaValue(context,
                MEIZU_PUSH_APP_KEY))
        PushManager.startWork(context, 0, getMetaValue(context, YUN_PUSH_API_KEY))
        // If the user has turned notifications off, this applies the same level as a user opting
        // out of push.
        if (!NotificationUtils.areNotificationsEnabled(context)) setPushLaunchTask(context, false)
    }

    /**
     * 用户关闭推送
     * @param context
     * @param enable
     * true：允许推送； false：不允许推送
     */
    fun setPushLaunchTask(context: Context, enable: Boolean) {
        // Level 0 allows push to launch tasks and level 1 disallows it.
        PushManager.setPushLaunchTaskLevel(if (enable) 0 else 1, context)
    }

    private fun getMetaValue(context: Context, metaKey: String): String? {
        var metaData: Bundle? = null
        val ai: ApplicationInfo? = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        if (null != ai) {
            metaData = ai.metaData
        }
        // Returns an empty string when the app has no meta-data bundle, and null when the bundle
        // lacks the key.
        return if (null != metaData) metaData.getString(metaKey) else ""
    }

    private fun setNotificationBuilder(context: Context) {
        val builder = BasicPushNotificationBuilder()
        builder.setStatusbarIcon(context.applicationInfo.icon)
        // The channel id and name come from string resources, so they can be changed without
        // touching this code.
        builder.setChannelId(context.resources.getString(R.string.push_notification_channel_id))
        builder.setChannelName(context.resources.getString(R.string.push_notification_channel_name))
        PushManager.setDefaultNotificationBuilder(context, builder)
    }


}
