/*
 * Shows grade selection as a full-screen page that starts the app's next screen once a grade is
 * picked. It builds a SelectGradeViewComponent and binds it to the view model's nested
 * selectViewModel. When that model's selectedEvent fires, the activity stores a persisted flag,
 * passes its launch intent to SplashDispatcher and then finishes. The system back key only records
 * a statistics click, so the user has to choose a grade to leave this page.
 */
package com.baidu.dict.activity.grade

import android.os.Bundle
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivitySelectGradeBinding
import com.baidu.dict.utils.Persist
import com.baidu.dict.utils.init.SplashDispatcher
import com.baidu.dict.viewcomponent.grade.select.SelectGradeViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragmentActivity

class GradeSelectActivity : BaseAACFragmentActivity<ActivitySelectGradeBinding, GradeSelectViewModel>() {

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.GRADE_SELECT_PAGE)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_grade
    }

    override fun initVariableId(): Int = 9

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSelectGradeVC()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The flag is written before nextPage runs, so it is already stored by the time this
        // activity finishes.
        viewModel.selectViewModel.selectedEvent.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                Persist.set(Persist.Keys.KEY_SELECT_GRADE_PAGE, true)
                nextPage()
            }
        })
    }

    /**
     * super is not called, so back never closes the page; it only logs a "systemBack" click under
     * this page's logger.
     */
    override fun onBackPressed() {
        Statistics.logClick(Logger().setParentLogger(logger()).setValue("systemBack"))
    }

    private fun initSelectGradeVC() {
        val selectGradeComponent = SelectGradeViewComponent.Builder(ViewComponentContext(this)).get()

        selectGradeComponent.bindView(binding.selectGradeView.root)
        // The logger value is set before bindModel, so the component already receives a configured
        // logger with its model.
        viewModel.selectViewModel.logger().setValue("gradeBtn")
        selectGradeComponent.bindModel(viewModel.selectViewModel)
    }

    private fun nextPage() {
        // The original launch intent is forwarded. finish() follows the launch so this page leaves
        // the back stack. The transition override comes last so the next page slides in from the
        // right.
        SplashDispatcher.nextActivity(this, intent)
        finish()
        overridePendingTransition(R.anim.page_right_in, R.anim.keep)
    }
}
