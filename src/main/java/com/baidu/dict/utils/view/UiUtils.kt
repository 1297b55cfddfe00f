/*
 * Finds the Activity behind a possibly wrapped Context by unwrapping base contexts, then uses its
 * window to set the window alpha; lookups return null rather than throwing when nothing matches.
 */
package com.baidu.dict.utils.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper

object UiUtils {
    /**
     * Recurses through ContextWrapper base contexts until an Activity or a non-wrapper context is
     * reached.
     */
    fun scanForActivity(context: Context?): Activity? {
        if (context == null) return null
        return if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            scanForActivity(context.baseContext)
        } else null
    }

    /**
     * Prefers an AppCompatActivity, falling back to any Activity found by scanForActivity.
     */
    fun getWindow(context: Context?): Window? {
        return if (getAppCompActivity(context) != null) {
            getAppCompActivity(context)?.window
        } else {
            val activity = scanForActivity(context)
            activity?.window
        }
    }

    /**
     * Only unwraps androidx ContextThemeWrapper layers, so other wrappers yield null here.
     */
    fun getAppCompActivity(context: Context?): AppCompatActivity? {
        if (context == null) return null
        return if (context is AppCompatActivity) {
            context
        } else if (context is ContextThemeWrapper) {
            getAppCompActivity(context.baseContext)
        } else null
    }


    fun setWindowBackgroundAlpha(window: Window, bgAlpha: Float) {
        val mWindowParams = window.attributes
        mWindowParams.alpha = bgAlpha
        // Reassigning attributes makes the window apply the new alpha.
        window.attributes = mWindowParams
    }

    fun setBackgroundAlphaFromContext(context: Context, bgAlpha: Float) {
        getWindow(context)?.let {
            UiUtils.setWindowBackgroundAlpha(it, bgAlpha)
        }
    }
}
