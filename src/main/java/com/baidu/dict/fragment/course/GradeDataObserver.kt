/*
 * Copies shared grade changes into the model's grade data, skipping values equal to the remembered
 * sticky grade and clearing that grade once one differs.
 */
package com.baidu.dict.fragment.course

import androidx.lifecycle.Observer
import com.baidu.kc.framework.utils.lifecycle.LiveDataUtils

class GradeDataObserver (private val gradeModel: GradeModel) : Observer<Int> {
    override fun onChanged(t: Int?) {
        if (gradeModel.stickyGrade != t) {
            gradeModel.stickyGrade = null
            LiveDataUtils.setValueSafelyIfUnequal(gradeModel.gradeData, t)
        }
    }
}
