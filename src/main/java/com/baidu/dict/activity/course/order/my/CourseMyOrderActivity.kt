/*
 * Shows the course order screen by giving the base activity a layout and the
 * CourseMyOrderViewModel type. It also turns off page-view logging and tints the status bar with
 * the colour resource the view model uses for its toolbar.
 */
package com.baidu.dict.activity.course.order.my

import android.os.Bundle
import com.baidu.dict.R
import com.baidu.dict.databinding.ActivityCourseMyOrderBinding
import com.baidu.kc.statistics.Logger
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.rp.lib.base.BaseAACFragmentActivity

class CourseMyOrderActivity : BaseAACFragmentActivity<ActivityCourseMyOrderBinding, CourseMyOrderViewModel>() {
    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Runs after the base class adds its parameters, so page-view logging is off for this
        // screen.
        logger.disablePv()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_course_my_order
    }

    override fun initVariableId(): Int {
        return 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_25c67e), 0)
        StatusBarUtil.setDarkMode(this)
    }
}
