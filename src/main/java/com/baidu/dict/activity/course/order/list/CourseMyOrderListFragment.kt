/*
 * Shows the user's course orders in a single recycler view. It inflates a shared recycler layout
 * and tags page-view statistics with the course order list module. When data loading starts, it
 * builds a list helper over the recycler view and view model, then asks the view model to load.
 */
package com.baidu.dict.activity.course.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.baidu.dict.R
import com.baidu.dict.databinding.CommonRecyclerViewBinding
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.rp.lib.base.BaseAACFragment

class CourseMyOrderListFragment : BaseAACFragment<CommonRecyclerViewBinding, CourseMyOrderListViewModel>() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CourseMyOrderListFragment {
            return CourseMyOrderListFragment()
        }
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.common_recycler_view
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Keeps the base class logger parameters, then adds the course order list module and a
     * page-view flag.
     */
    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)

        logger.setModule(StatisticsModule.COURSE_ORDER_LIST).withPv()
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)


        val viewContext = ViewComponentContext(this)
        val view = binding.recyclerView
        val viewModel = viewModel
        val listHelper = CourseMyOrderListHelper(viewContext, view, viewModel)

        // Loading starts only after the helper has been given the recycler view and view model.
        viewModel.loadData()
    }

}
