/*
 * Shows the user's course orders in a RecyclerView and switches between the order rows and
 * loading, empty or error placeholders. The constructor sets up layout, spacing and row types,
 * then builds a LoadHelper and attaches the observers. Two LiveData streams from the view model's
 * main reader drive the screen. Data updates rebuild the wrapped row list and submit it, while
 * status updates show a placeholder only when there are no rows. A retry from the error
 * placeholder calls the view model's loadData again.
 */
package com.baidu.dict.activity.course.order.list

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.network.model.common.OrderItem
import com.baidu.dict.viewcomponent.course.CourseViewTypes
import com.baidu.dict.viewcomponent.course.order.CourseOrderItemViewModel
import com.baidu.dict.viewcomponent.load.LoadHelper
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentSpaceDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

/**
 * 我的订单列表的帮助者
 */
class CourseMyOrderListHelper constructor(val context: ViewComponentContext,
                                   val recyclerView: RecyclerView,
                                   private val viewModel: CourseMyOrderListViewModel) {

    private val listAdapter = ViewComponentListAdapter()
    /**
     * The LoadHelper is given this same adapter and list instance at construction.
     */
    private val list = mutableListOf<ViewModelTypeWrapper<*>>()

    private val loadHelper: LoadHelper

    init {
        recyclerView.layoutManager = LinearLayoutManager(this.context.context)
        recyclerView.adapter = listAdapter
        // Adds a 12dp top padding, and the decoration adds an 8dp gap between items.
        recyclerView.setPadding(0, DisplayUtils.dp2px(context.context, 12f), 0, 0)
        recyclerView.addItemDecoration(ViewComponentSpaceDecoration.builder()
                .defaultSpace(DisplayUtils.dp2px(context.context, 8f))
                .build())
        addTypes()
        loadHelper = LoadHelper(context, listAdapter, list)
        setupObservers()
    }

    private fun addTypes() {
        CourseViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        viewModel.mainReader().data.observe(context.lifecycleOwner, Observer {
            // Null data is ignored, so the rows from the last update stay on screen.
            if (it != null) {
                updateList(it!!.list)
            }
        })

        val loadViewModel = LoadViewModel()
        // Placeholder for a load that succeeds with no orders: a message and an icon, no button,
        // and a transparent background.
        loadViewModel.content = context.resources.getString(R.string.course_order_empty)
        loadViewModel.icon = context.resources.getDrawable(R.drawable.ic_course_order_empty)
        loadViewModel.showBtn = false
        loadViewModel.backGroundColor = context.resources.getColor(R.color.transparent)

        val errorLoadViewModel = LoadViewModel()
        // The error placeholder sets only a transparent background and keeps the other
        // LoadViewModel defaults.
        errorLoadViewModel.backGroundColor = context.resources.getColor(R.color.transparent)

        val listStatusLiveData = viewModel.mainReader().status
        listStatusLiveData.observe(context.lifecycleOwner, Observer {
            val listDataLiveData = viewModel.mainReader().data
            // Once any rows exist, status changes never replace them, so a failed reload leaves
            // the earlier orders visible.
            if (listDataLiveData.value?.list != null && listDataLiveData.value?.list!!.isNotEmpty()) {
                // 数据不为空时不显示加载页
                return@Observer
            }
            when (it) {
                AsyncData.Status.LOADING -> {
                    loadHelper.loading()
                }
                AsyncData.Status.SUCCESS -> {
                    // Reaching SUCCESS here means the list is null or empty, so the empty page is
                    // shown.
                    loadHelper.loadEmpty(loadViewModel)
                }
                else -> {
                    // Every other status, including an error, shows the error placeholder.
                    loadHelper.loadError(errorLoadViewModel)
                }
            }
        })

        loadHelper.setErrorObserver(Observer {
            // Retrying runs the request again, which sends LOADING and then the result through the
            // status observer above.
            viewModel.loadData()
        })
    }

    internal fun updateList(vocals: List<OrderItem>) {
        // Every update rebuilds the list in full, and an empty input leaves no rows.
        list.clear()
        vocals.forEach {
            list.add(CourseViewTypes.wrapViewModel(CourseOrderItemViewModel(it)))
        }
        listAdapter.submitList(list)
    }
}
