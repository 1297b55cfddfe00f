/*
 * Formats sentence dates stored in seconds by multiplying them by 1000 to get Date milliseconds.
 * getWeek then replaces the weekday prefix 周 with 星期.
 */
package com.baidu.dict.activity.sentence

import com.baidu.kc.tools.utils.TimeUtils
import java.util.Date

object SentenceUtils {

    @JvmStatic
    fun getYearMonth(date: Long): String {
        return TimeUtils.format("yyyy.MM", Date(date * 1000))
    }

    @JvmStatic
    fun getDay(date: Long): String {
        return TimeUtils.format("dd", Date(date * 1000))
    }

    @JvmStatic
    fun getWeek(date: Long): String {
        return TimeUtils.format("E", Date(date * 1000)).replace("周", "星期")
    }

}
