/*
 * Links the picker to GradeModel: period names and grade arrays come from its static accessors,
 * the current value from an instance's LiveData, and a selection stores the flat grade index,
 * updates the grade time and fires selectedEvent.
 */
package com.baidu.dict.viewcomponent.grade.select

import androidx.lifecycle.LiveData
import com.baidu.dict.activity.grade.GradeUtils
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.framework.viewcomponent.ViewComponentModel

class SelectGradeViewModel : ViewComponentModel() {

    private val model = GradeModel()

    val selectedEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    fun getGradeValueLiveData(): LiveData<String> {
        return model.getGradeValueLiveData()
    }

    fun getPeriods() = GradeModel.getPeriods()

    fun getGradesByPeriod(idx: Int): Array<String>? {
        // An index at or past the table size returns null, which the component treats as a period
        // with no grades.
        if (GradeModel.getGrades().size <= idx) {
            return null
        }
        return GradeModel.getGrades()[idx]
    }

    fun onSelectGrade(grade: Int) {
        GradeModel.setGrade(grade)
        GradeUtils.updateGradeUpdateTime()
        selectedEvent.call()
    }
}
