// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.toast

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.Toast

/**
 * Toast workarounds. Android 7.1 (API 25) needs the compat mode (the SDK shows its toasts as custom toasts
 * then); where the app may not post notifications, toasts with a button fall back to the plain view.
 */
object ToastCompat {
    @Volatile
    private var compatEnabled = false

    @JvmStatic
    fun needsCompat() = Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1

    @JvmStatic
    fun applyCompat() {
        compatEnabled = true
    }

    @JvmStatic
    fun isCompatEnabled() = compatEnabled

    @JvmStatic
    fun needsCustomToast(context: Context): Boolean {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return false
        return !nm.areNotificationsEnabled()
    }

    /** The platform toast keeps its own window animation. */
    @JvmStatic
    fun setAnimationStyle(toast: Toast?, style: Int) {
    }
}
