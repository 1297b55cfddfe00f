/*
 * Backs the course list screen. On creation it restores the saved grade, or opens the grade picker
 * when none is stored. A picked school and grade pair becomes one flat grade index that is handed
 * to GradeModel. The picker's visibility lives in ObservableFields bound to the layout, and the
 * click commands also log statistics. The search click reaches the view through
 * uc.searchClickEvent.
 */
package com.baidu.dict.fragment.course

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.binding.command.BindingAction
import com.baidu.kc.framework.binding.command.BindingCommand
import com.baidu.kc.framework.bus.event.SingleLiveEvent
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule

class CourseViewModel(application: Application) :
    BaseViewModel<BaseModel>(application) {

    private var gradeModel = GradeModel()

    var showSelectGradeLayoutData: ObservableField<Boolean> = ObservableField(false)
    var showSelectGradeBtnData: ObservableField<Boolean> = ObservableField(true)
    /**
     * Passes GradeModel's grade value through unchanged, giving the view a read-only LiveData of
     * the selected key.
     */
    var selectedGradeKeyData: LiveData<String> = Transformations.map(
        gradeModel.getGradeValueLiveData()
    ) { gradeKey -> gradeKey }
    /**
     * Flat grade index across all schools; -1 means no grade was saved.
     */
    private var selectedGradeValue = -1


    val uc = UIChangeObservable()


    inner class UIChangeObservable {
        val searchClickEvent: SingleLiveEvent<Any> = SingleLiveEvent()
    }


    init {
        selectedGradeValue = Persist.getInt(Persist.Keys.KEY_COURSE_GRADE)
        // With no saved grade, the picker opens at once so the user is asked for one.
        if (selectedGradeValue == -1) {
            showSelectGradeLayoutData.set(true)
        }
        else {
            GradeModel.setGrade(selectedGradeValue)
        }
    }

    val grades: Array<Array<String>>
        get() = GradeModel.getGrades()

    val onSelectGradeBtnClicked: BindingCommand<Any> =
        BindingCommand(BindingAction {
            showSelectGradeLayoutData.set(true)
            Statistics.logClick(Logger().setModule(StatisticsModule.COURSE_LIST).setValue("courseGrades"))
        })

    val onCloseBtnClicked: BindingCommand<Any> =
        BindingCommand(BindingAction {
            showSelectGradeLayoutData.set(false)
        })

    val onSearchClick: BindingCommand<Any> = BindingCommand(BindingAction {
        uc.searchClickEvent.call()
        Statistics.logClick(Logger().setModule(StatisticsModule.COURSE_LIST).setValue("courseSearch"))
    })


    fun onSelectedGrade(school: Int, grade: Int) {
        onCloseBtnClicked.execute()
        // Reads the grades getter once, since each access calls GradeModel.getGrades() again.
        val grades = grades
        // offset the grade within its school by the grade counts of all preceding schools
        val gradeIndex = when (school) {
            0 -> grade
            1 -> grade + grades[0].size
            // Example: with 6 grades in school 0 and 3 in school 1, school 2 grade 1 gives 1 + 6 +
            // 3 = 10.
            2 -> grade + grades[0].size + grades[1].size
            3 -> grade + grades[0].size + grades[1].size + grades[2].size
            4 -> grade + grades[0].size + grades[1].size + grades[2].size + grades[3].size
            else -> 1
        }
        // A school outside 0..4 yields index 1.
        GradeModel.setGrade(gradeIndex)
    }

}
