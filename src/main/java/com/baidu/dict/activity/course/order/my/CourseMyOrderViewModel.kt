/*
 * Holds the course order screen's toolbar state. The title text and background colour are set
 * once, when the view model is created.
 */
package com.baidu.dict.activity.course.order.my

import android.app.Application
import com.baidu.dict.R
import com.baidu.kc.framework.base.BaseModel
import com.baidu.kc.framework.base.ToolbarViewModel

class CourseMyOrderViewModel(application: Application) : ToolbarViewModel<BaseModel>(application) {
    init {
        setTitleText(getString(R.string.course_my_order))
        backgroundColor = resources.getColor(R.color.color_25c67e)
    }

}
