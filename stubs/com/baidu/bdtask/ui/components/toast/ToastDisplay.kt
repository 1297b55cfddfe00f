// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.toast

import android.app.Activity

/** Shows a button toast for an activity; it goes through the same toast as for any other context. */
object ToastDisplay {
    @JvmStatic
    fun showButtonToast(
        activity: Activity, text: CharSequence?, textSize: Int, btnText: CharSequence?, btnTextSize: Int,
        duration: Int, bgColor: String?, textColor: String?, btnBgColor: String?, btnIcon: String?,
        btnTextColor: String?, callback: UniversalToast.ToastCallback?
    ) {
        ToastManager.showButtonToast(
            activity, text, textSize, btnText, btnTextSize, duration, bgColor, textColor, btnBgColor, btnIcon,
            btnTextColor, callback
        )
    }

    @JvmStatic
    fun cancelToast() {
        ToastManager.cancelToast()
    }
}
