/*
 * Shows the same grade picker as a bottom sheet over a host screen, with its own
 * GradeSelectViewModel. onCreate logs a view, sizes the window and binds the picker component to
 * the model. The dialog dismisses itself when a grade is picked or when the model's close command
 * fires. onStart and onStop bracket a timing log for each visible period.
 */
package com.baidu.dict.activity.grade

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.DialogSelectGradeBinding
import com.baidu.dict.viewcomponent.grade.select.SelectGradeViewComponent
import com.baidu.kc.conf.AppConfig
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.ScreenUtils

class GradeSelectDialog(val context: ViewComponentContext) : Dialog(context.context, R.style.ShareDialog) {

    private lateinit var binding: DialogSelectGradeBinding

    /**
     * The model is built directly from the application rather than taken from a provider, so each
     * dialog instance has its own.
     */
    private val model =
        GradeSelectViewModel(AppConfig.application)

    private var timeLogger: Logger? = null

    private var logger: Logger = Logger()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This logger's parent is the host's logger. It is configured here, before
        // initSelectGradeVC, which makes it the parent of the picker model's logger.
        logger.setParentLogger(context.logger).setModule(StatisticsModule.GRADE_SELECT_DIALOG)
            .setValue("gradeSelectDialog").logView()
        binding = DialogSelectGradeBinding.inflate(LayoutInflater.from(context.context))
        setContentView(binding.root)
        binding.model = model
        val attributes = window?.attributes
        attributes?.apply {
            dimAmount = 0.7f
            // Integer division runs first, giving about 70% of the screen height. For example,
            // 1925 gives 192 * 7 = 1344.
            height = ScreenUtils.getScreenHeight(context.context) / 10 * 7
            width = WindowManager.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM or Gravity.START
        }
        // The edited attributes are assigned back so the window applies them.
        window?.attributes = attributes
        initSelectGradeVC()
        initViewObservable()
    }

    override fun onStart() {
        super.onStart()
        // timingStart may return null, so a parent is attached only when a timer exists. Each
        // onStart replaces the previous timer.
        timeLogger = Statistics.timingStart("4122").apply {
            this?.setParentLogger(this@GradeSelectDialog.logger)
        }
    }

    override fun onStop() {
        super.onStop()
        timeLogger?.timingEnd()
    }

    private fun initViewObservable() {
        // The observers use the host's lifecycle owner, so they stay registered until the host is
        // destroyed, not when the dialog is dismissed.
        model.selectViewModel.selectedEvent.observe(context.lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                dismiss()
            }
        })
        model.closeEvent.observe(context.lifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                dismiss()
            }
        })
    }

    private fun initSelectGradeVC() {
        val selectGradeComponent = SelectGradeViewComponent.Builder(context).get()

        selectGradeComponent.bindView(binding.selectGradeView.root)
        // This links the picker's statistics under the dialog's logger, which was configured in
        // onCreate.
        model.selectViewModel.logger().setParentLogger(logger)
        selectGradeComponent.bindModel(model.selectViewModel)
    }
}
