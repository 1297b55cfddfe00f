/*
 * Colours the status bar and sets its icon contrast on an activity's window. A null receiver is
 * ignored, and exceptions are only printed.
 */
package com.baidu.dict.activity.feed

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 设置状态栏字体颜色
 * 设置状态栏颜色
 */
fun Activity?.setStatusBar(dark: Boolean = false, color: Int = Color.TRANSPARENT) {
    if (null == this) {
        return
    }
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            if (dark)
                // dark omits LIGHT_STATUS_BAR, so icons stay light for a dark bar; both branches
                // lay content out under the bar.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // color takes effect only because the translucent flag was cleared and the
            // bar-background flag added above.
            window.statusBarColor = color
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Before API 23 icons cannot be darkened, so color is ignored and the bar is black.
            window.statusBarColor = Color.BLACK
        } } catch (e: Exception) {
        e.printStackTrace()
    }
}
