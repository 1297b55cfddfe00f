// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.ui.utils

import android.graphics.Color

object ColorUtils {
    @JvmField
    val parser = Parser()

    /** Reads a colour string ("#RRGGBB", "#AARRGGBB", a colour name); empty or unreadable gives the default. */
    class Parser {
        fun parse(color: String?, defaultColor: Int): Int {
            if (color.isNullOrEmpty()) return defaultColor
            return try {
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                defaultColor
            }
        }
    }
}
