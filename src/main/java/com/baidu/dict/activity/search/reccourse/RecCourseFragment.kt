/*
 * Shows the recommended-course list page. initData builds a RecCourseListHelper over the recycler
 * view and view model, then calls viewModel.request(). initViewObservable watches the status of
 * the view model's data reader and chooses the loading, empty, content or error view.
 * addLoggerParamsBeforeCreate tags the page's logger with the course-page module.
 */
package com.baidu.dict.activity.search.reccourse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentRecCourseBinding
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment

class RecCourseFragment :
    BaseAACFragment<FragmentRecCourseBinding, RecCourseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(): RecCourseFragment {
            return RecCourseFragment()
        }
    }

    override fun initContentView(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_rec_course
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initData() {
        super.initData()
        // The helper is built before request() is called.
        RecCourseListHelper(ViewComponentContext(this), binding.recyclerView, viewModel)
        viewModel.request()
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.REC_COURSE_PAGE)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.getDataReader().status.observe(this) { status ->
            when (status) {
                AsyncData.Status.LOADING -> {
                    showLoadingView()
                }
                AsyncData.Status.SUCCESS -> {
                    val listSize = viewModel.getDataReader().data.value?.list?.size ?: 0
                    // A successful load still counts as empty when the reader has no data or the
                    // list is missing or empty; for example, a null list gives listSize 0 and
                    // shows the empty view.
                    if (!viewModel.getDataReader().hasData() || listSize < 1) {
                        showEmptyView()
                    } else {
                        showContentView()
                    }
                }

                else -> {
                    showErrorView()
                }
            }
        }
    }
}
