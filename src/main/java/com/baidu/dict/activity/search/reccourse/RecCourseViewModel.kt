/*
 * Passes UI calls through to RecCourseModel: request() starts the model's fetch and
 * getDataReader() returns the model's reader, so this view model holds no course data of its own.
 */
package com.baidu.dict.activity.search.reccourse

import android.app.Application

import com.baidu.dict.network.model.RecommendCoursesV1
import com.baidu.kc.framework.base.BaseViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.network.ApiException

class RecCourseViewModel(application: Application) : BaseViewModel<RecCourseModel>(application,
    RecCourseModel()) {

    fun request() {
        model.request()
    }

    /**
     * The loading state and the result of request(), read-only.
     */
    fun getDataReader(): AsyncData<RecommendCoursesV1, ApiException>.Reader {
        return model.asyncData()
    }
}
