// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.components.toast

import android.content.Context
import android.view.View
import android.widget.Toast

/** A toast with its own view, shown through the platform toast; window type and animation stay the platform's. */
class CustomToast(context: Context) {
    private val toast = Toast(context)
    private var windowType = 0
    private var animationStyle = 0

    fun setWindowType(type: Int) {
        windowType = type
    }

    fun setView(view: View) {
        toast.view = view
    }

    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        toast.setGravity(gravity, xOffset, yOffset)
    }

    /** Toast duration: 1 or more shows long, 0 short. */
    fun setDuration(duration: Int) {
        toast.duration = if (duration >= Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    }

    fun setAnimationStyle(style: Int) {
        animationStyle = style
    }

    fun show() {
        toast.show()
    }

    fun dismiss() {
        toast.cancel()
    }
}
