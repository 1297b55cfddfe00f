/*
 * Drives the course search screen's RecyclerView, showing suggestions, search results, or a
 * no-results block followed by recommended courses. The constructor attaches the adapter and
 * registers view types before LoadHelper is created. It then observes the view model's readers and
 * wires up paging. Every state is built in one mutable list, which is shared with LoadHelper and
 * handed to the adapter again after each change. Suggestions detach paging and the next first page
 * re-attaches it; each page goes to the result or the recommend path by the current value of
 * viewModel.isHasSearchResult.
 */
package com.baidu.dict.activity.course.search

import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.dict.network.model.common.GoodsSearchSugInfo
import com.baidu.dict.viewcomponent.course.CourseViewTypes
import com.baidu.dict.viewcomponent.course.item.CourseItemViewModel
import com.baidu.dict.viewcomponent.course.search.CourseSearchSugViewModel
import com.baidu.dict.viewcomponent.load.LoadHelper
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.viewcomponent.load.more.LoadMoreHelper
import com.baidu.dict.viewcomponent.title.TitleViewModel
import com.baidu.dict.viewcomponent.title.TitleViewTypes
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.tools.utils.DisplayUtils

class CourseSearchListHelper(val context: ViewComponentContext, recyclerView: RecyclerView, private val viewModel: CourseSearchViewModel) {

    private val listAdapter = ViewComponentListAdapter()
    /**
     * The same list instance is given to LoadHelper and passed to submitList on every update, and
     * the update methods change it in place.
     */
    private val list = mutableListOf<ViewModelTypeWrapper<*>>()

    private val loadHelper: LoadHelper
    /**
     * Nullable because setupObservers runs before setupLoadMore assigns it, so the observers reach
     * it only through safe calls.
     */
    private var loadMoreHelper: LoadMoreHelper? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context.activity)
        recyclerView.adapter = listAdapter

        // View types are registered here, before LoadHelper is built and before any observer can
        // submit rows.
        addTypes()

        loadHelper = LoadHelper(context, listAdapter, list)

        setupObservers()
        setupLoadMore(context, recyclerView)
    }

    private fun setupLoadMore(context: ViewComponentContext, recyclerView: RecyclerView) {
        // Paging watches resultListReader, the same reader whose firstPageData and latestPageData
        // fill the list below.
        val loadMoreHelper = LoadMoreHelper.builder().list(context, recyclerView, listAdapter).
                observe(viewModel.resultListReader()).preload(0, false).build()
        this.loadMoreHelper = loadMoreHelper
        loadMoreHelper?.attach()
        // Each load-more event asks the view model for the next page, which comes back through
        // latestPageData.
        this.loadMoreHelper?.loadMoreEvent()?.observe(context.lifecycleOwner, Observer {
            viewModel.searchMore()
        })
    }

    private fun addTypes() {
        CourseViewTypes.addAllTypes(listAdapter, context)
        LoadHelper.addAllTypes(listAdapter, context)
        TitleViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        this.viewModel.sugDataReader().data.observe(this.context.lifecycleOwner, Observer {
            if (it != null) {
                loadMoreHelper?.detach()
                updateSug(it.list)
            }
        })
        this.viewModel.resultListReader().firstPageData.observe(this.context.lifecycleOwner, Observer { data ->
            if (data != null) {
                loadMoreHelper?.attach()
                // The path is chosen per page, so later pages are appended as results or as
                // recommendations by whatever the flag holds when each page arrives.
                if (viewModel.isHasSearchResult) {
                    updateSearchResult(data, true)
                } else {
                    updateRecommends(data, true)
                }
            }
        })
        this.viewModel.resultListReader().latestPageData.observe(this.context.lifecycleOwner, Observer { data ->
            if (data != null) {
                if (viewModel.isHasSearchResult) {
                    updateSearchResult(data, false)
                } else {
                    updateRecommends(data, false)
                }
            }
        })
        viewModel.resultMainReader().status.observe(this.context.lifecycleOwner, Observer {
            // For example, a LOADING status sets searching to true, and any other status sets it
            // to false.
            viewModel.setIsSearching(it == AsyncData.Status.LOADING)
        })
    }

    /**
     * Replaces the whole list, so an empty sugs list leaves an empty screen. A "searchSug" view is
     * logged on every call, even when viewModel.logger is null.
     */
    internal fun updateSug(sugs: List<GoodsSearchSugInfo>) {
        list.clear()
        for (v in sugs) {
            list.add(CourseViewTypes.wrapViewModel(CourseSearchSugViewModel(v)))
        }
        listAdapter.submitList(list)

        Statistics.logView(Logger().setParentLogger(viewModel.logger).setValue("searchSug"))
    }

    /**
     * isReplace true clears the list for a first page, and false appends a later page. For
     * example, a 10-item first page followed by a 10-item page gives 20 rows.
     */
    internal fun updateSearchResult(sugs: List<GoodsItemV4>, isReplace: Boolean) {
        if (isReplace) {
            list.clear()
        }
        for (v in sugs) {
            list.add(CourseViewTypes.wrapViewModel(CourseItemViewModel(v)))
        }
        listAdapter.submitList(list)

        // The view is logged only for a first page, and only when the view model has a logger.
        if (isReplace) viewModel.logger?.also { parent ->
            Statistics.logView(Logger().setParentLogger(parent).setValue("searchResult"))
        }
    }

    /**
     * A first page starts with an empty-state row and a title row, so recommended items begin at
     * index 2. For example, a first page of 5 courses gives 7 rows.
     */
    internal fun updateRecommends(sugs: List<GoodsItemV4>, isReplace: Boolean) {
        if (isReplace) {
            list.clear()

            list.add(LoadHelper.wrapEmptyViewModel(LoadViewModel().apply {
                content = context.resources.getString(R.string.search_no_content)
                icon = context.resources.getDrawable(R.drawable.ic_search_no_result)
                showBtn = false
                height = WRAP_CONTENT
            }))

            val label = context.resources.getString(R.string.course_recommends)
            list.add(TitleViewTypes.wrapViewModel(TitleViewModel(label).apply {
                // dp2px turns 23 dp and 5 dp into pixels for the device density, and the result is
                // converted to Float for the padding fields.
                paddingTop = DisplayUtils.dp2px(context.context, 23.0f).toFloat()
                paddingBottom = DisplayUtils.dp2px(context.context, 5.0f).toFloat()
            }))
        }

        for (v in sugs) {
            list.add(CourseViewTypes.wrapViewModel(CourseItemViewModel(v).apply {
                // Recommended items get their own logger value, which sets them apart from plain
                // result items.
                logger().setValue("recCourseItem")
            }))
        }
        listAdapter.submitList(list)

        if (isReplace) viewModel.logger?.also { parent ->
            Statistics.logView(Logger().setParentLogger(parent).setValue("searchRecommend"))
        }
    }

}
