/*
 * Turns each shared grade index change into the model's grade name; a null index throws.
 */
package com.baidu.dict.fragment.course

import androidx.lifecycle.Observer

class GradeValueObserver(private val gradeModel: GradeModel) : Observer<Int> {
    override fun onChanged(it: Int?) {
        gradeModel.updateGradeValue(it!!)
    }
}
