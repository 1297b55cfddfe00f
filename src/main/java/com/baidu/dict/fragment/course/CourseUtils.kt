/*
 * Reads and writes the stored course grade, and copies each accepted write into Statistics.
 */
package com.baidu.dict.fragment.course

import com.baidu.dict.utils.Persist
import com.baidu.kc.statistics.Statistics

object CourseUtils {
    /**
     * 获取我的类别
     */
    @JvmStatic
    fun getGrade(def: Int): Int {
        val grade = Persist.getInt(Persist.Keys.KEY_COURSE_GRADE)
        // A stored -1 means no grade was saved, so the caller's default is returned.
        return if (grade == -1) {
            def
        } else {
            grade
        }
    }

    var grade: Int
        get() = getGrade(1)
        set(value) {
            // Negative values are ignored, so neither storage nor Statistics changes.
            if (value > -1) {
                Persist.set(Persist.Keys.KEY_COURSE_GRADE, value)
                Statistics.grade = value
            }
        }

}
