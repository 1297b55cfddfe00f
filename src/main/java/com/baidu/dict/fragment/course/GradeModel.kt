/*
 * Keeps the chosen school grade as one flat index, shared by every instance through a companion
 * LiveData and saved with Persist. Each instance relays that index through two mediators:
 * GradeValueObserver turns it into a grade name in gradeValueData, and GradeDataObserver copies it
 * into gradeData, skipping the value already held when the instance was built. setGrade writes the
 * saved value, the live value and the statistics value together, and getGrade reads the live value
 * first and the saved one otherwise.
 */
package com.baidu.dict.fragment.course

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils
import com.baidu.kc.statistics.Statistics

class GradeModel {
    lateinit var gradeValueData : MediatorLiveData<String>
    lateinit var gradeData : MediatorLiveData<Int>

    var stickyGrade: Int? = null

    init {
        gradeValueData = MediatorLiveData()
        gradeData = MediatorLiveData()
        gradeValueData.addSource(gradeLiveData, GradeValueObserver(this))
        // Read before the source is added below, so the value the shared data already holds is not
        // passed on to gradeData as if it were a new change.
        stickyGrade = gradeLiveData.value
        gradeData.addSource(gradeLiveData, GradeDataObserver(this))
        // Seeds the name with -1 as the fallback, so when no grade has been chosen getGradeValue
        // returns null and the name stays unset.
        updateGradeValue(getGrade(DEFAULT_NONE_GRADE))
    }

    companion object {
        //所有的学段
        private val periods = arrayOf("学前", "小学", "初中", "高中", "其他")

        //所有年级
        private val grades = arrayOf(
                arrayOf("学前"),
                arrayOf("一年级", "二年级", "三年级", "四年级", "五年级", "六年级"),
                arrayOf("初一", "初二", "初三"), arrayOf("高一", "高二", "高三"),
                arrayOf("大学及以上")
        )

        //年级index
        private val gradeLiveData : MutableLiveData<Int> = MutableLiveData()

        //标识没有选择学段和年级
        private const val DEFAULT_NONE_GRADE = -1

        fun getPeriods (): Array<String> {
            return periods
        }

        fun getGrades (): Array<Array<String>> {
            return grades
        }

        fun setGrade(gradeValue: Int) {
            //有效的设置年级
            if (gradeValue > DEFAULT_NONE_GRADE) {
                Persist.set(Persist.Keys.KEY_COURSE_GRADE, gradeValue)
                LiveDataUtils.setValueSafelyIfUnequal(gradeLiveData, gradeValue)
                Statistics.grade = gradeValue
            }
        }

        @JvmStatic
        fun getGrade(defaultValue: Int = 1): Int {
            val gradeIndex = if (gradeLiveData.value == null)
                Persist.getInt(Persist.Keys.KEY_COURSE_GRADE)
            else
                gradeLiveData.value
            // A saved -1, or no value at all, gives defaultValue, for example 1.
            return (if (gradeIndex != null && gradeIndex != DEFAULT_NONE_GRADE) gradeIndex else defaultValue)
        }

        fun getGradeValue(grade: Int): String? {
            if (grade < 0) {
                return null
            }
            var index = grade
            // Walks the groups and subtracts each group's size until the index fits: 7 skips 学前
            // (1) and the six primary grades, leaving 0, which gives 初一. Anything past the 14
            // entries returns null.
            grades.forEach {
                if (index < it.size) {
                    return it[index]
                }
                index -= it.size
            }
            return null
        }
    }

    fun getGradeValueLiveData() : LiveData<String> = gradeValueData

    fun getGradeLiveData() : LiveData<Int> = gradeData

    fun updateGradeValue(gradeIndex: Int) {
        LiveDataUtils.setValueSafelyIfUnequal(gradeValueData, getGradeValue(gradeIndex))
    }
}
