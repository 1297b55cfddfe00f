/*
 * Turns a creation time given in seconds into a display label: one fixed label for today, another
 * for yesterday, and otherwise the date as year-month-day.
 */
package com.baidu.dict.viewcomponent.collect.section

import android.text.format.DateUtils
import com.baidu.kc.tools.utils.TimeUtils
import java.util.Calendar
import java.util.Date

object CollectSectionUtils {

    fun formatCeateTime(createTime: Long): String {
        // Seconds become the milliseconds that DateUtils and Date expect; for example, 5 becomes
        // 5000.
        val name = createTime.times(1000);
        if (DateUtils.isToday(name)) {
            return "今天"
        }
        return TimeUtils.format("yyyy-MM-dd", Date(name)).let {
            // Yesterday is found by comparing formatted day strings, so any time on that calendar
            // day matches.
            if (it == getYesterdayFormat()) "昨天" else it
        }
    }
    private fun getYesterdayFormat(): String {
        val today = Date()
        val cal: Calendar = Calendar.getInstance()
        cal.time = today
        cal.add(Calendar.DATE, -1)
        return TimeUtils.format("yyyy-MM-dd", cal.time)
    }
}
