/*
 * Builds an intent that opens this app's notification settings, trying the newer settings screen
 * first, then the same action with older extras, then the general app details screen. Each
 * candidate is kept only if the package manager resolves an activity for it. The check and the
 * navigation method both call that one builder, so navigation starts something only when the check
 * would return true at that moment.
 */
package com.baidu.kc.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object NotificationUtils {
    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    fun canNavigateToEnableNotifications(context: Context): Boolean {
        return navigatorToEnableNotifications(context) != null
    }

    fun navigateToEnableNotifications(activity: Activity) {
        // If no candidate resolves, nothing is started and no error is raised.
        navigatorToEnableNotifications(activity)?.let { intent ->
            activity.startActivity(intent)
        }
    }

    private fun navigatorToEnableNotifications(context: Context): Intent? {
        // Android O+: 直接跳转到通知设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
            // resolveActivity with flags 0 gives null when no activity handles the intent, which
            // moves on to the next candidate.
            if (context.packageManager.resolveActivity(intent, 0) != null) {
                return intent
            }
        }
        // Android L - Android N: 直接跳转到通知设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On versions from L up to N, the same action is sent with plain string extras for the
            // package and uid instead.
            val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra("app_package", context.packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
            if (context.packageManager.resolveActivity(intent, 0) != null) {
                return intent
            }
        }
        // Android 4.4-，或以上方式均不可用时：跳转到应用详情
        val detailsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Null only when even the app details screen cannot be resolved.
        return if (context.packageManager.resolveActivity(detailsIntent, 0) != null) {
            detailsIntent
        } else null
    }
}
