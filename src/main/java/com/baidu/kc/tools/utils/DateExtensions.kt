/*
 * Formats a millisecond epoch timestamp into single calendar fields (day, month, weekday) using
 * the device's default locale and time zone.
 */
package com.baidu.kc.tools.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val Long.toDay: String
    get() {
        val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
        return dateFormat.format(Date(this))
    }

val Long.toMonth: String
    get() {
        val dateFormat = SimpleDateFormat("M", Locale.getDefault())
        return dateFormat.format(Date(this))
    }

val Long.toWeek: String
    get() {
        val dateFormat = SimpleDateFormat("E", Locale.getDefault())
        val originalValue = dateFormat.format(Date(this))
        // Turns a short Chinese weekday such as 周一 into 星期一; text without 周 is returned unchanged.
        return originalValue.replace("周", "星期")
    }
