/*
 * Shows the course index page: a pull-to-refresh, load-more list topped by five header views
 * (banner, tags, good lessons, free lessons, recommend), with list rows supplied by an adapter.
 * Data flows one way: the view model publishes header and list events, which the observers route
 * to updateDataHeader and updateDataList, while refresh, load-more, retry and grade-change actions
 * call back into the view model. The headers and adapter must be set up in initView before the
 * first refresh result arrives, and that result is requested only in lazyLoad.
 */
package com.baidu.dict.fragment.course.index

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.FragmentCourseIndexBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel.HeaderData
import com.baidu.dict.fragment.course.index.CourseIndexViewModel.ListData
import com.baidu.dict.fragment.course.index.header.CourseIndexHeaderBannerView
import com.baidu.dict.fragment.course.index.header.CourseIndexHeaderFreeLessonView
import com.baidu.dict.fragment.course.index.header.CourseIndexHeaderGoodLessonView
import com.baidu.dict.fragment.course.index.header.CourseIndexHeaderRecommendView
import com.baidu.dict.fragment.course.index.header.CourseIndexHeaderTagsView
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.BannerV3
import com.baidu.dict.network.model.Recommends
import com.baidu.dict.network.model.TagItem
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.task.TaskManager
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.widget.recyclerview.DefaultRefreshFooter
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter

class CourseIndexFragment : BaseFragment<FragmentCourseIndexBinding, CourseIndexViewModel>() {


    /**
     * banner header
     */
    private var bannerHeader: CourseIndexHeaderBannerView? = null

    /**
     * 标签header
     */
    private var tagsHeader: CourseIndexHeaderTagsView? = null

    /**
     * 好课推荐header
     */
    private var goodLessonHeader: CourseIndexHeaderGoodLessonView? = null

    /**
     * 限时免费header
     */
    private var freeLessonHeader: CourseIndexHeaderFreeLessonView? = null

    /**
     * 推荐课程
     */
    private var recommendHeader: CourseIndexHeaderRecommendView? = null

    /**
     * Holds only the list rows; the header views are attached to the list view itself, not to this
     * adapter.
     */
    private val mAdapter = VSRecyclerAdapter<CourseIndexListItemViewModel>()

    companion object {
        fun newInstance(): CourseIndexFragment {
            return CourseIndexFragment()
        }
    }

    override fun initVariableId(): Int = 19

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_course_index
    }

    /**
     * Tags this screen's statistics with the course list module and records a page view.
     */
    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        logger.setModule(StatisticsModule.COURSE_LIST).withPv()
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so events arriving while it is not
     * active are not delivered to the handlers.
     */
    override fun initViewObservable() {
        // header数据
        viewModel.uc.updateHeaderDataEvent.observe(this, Observer { data: HeaderData? ->
            updateDataHeader(data!!)
        })

        //推荐课程列表数据
        viewModel.uc.updateListDataEvent.observe(this, Observer { data: ListData? ->
            updateDataList(data!!)
        })

        //年级切换
        viewModel.gradeLiveData.observe(this, Observer {
            onGradeChanged()
        })

    }

    /**
     * Only builds the views and shows the loading state; no request starts here, so the first
     * fetch waits for lazyLoad.
     */
    override fun initData() {
        showLoadingView()
        initView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.refreshData()
    }

    /**
     * Error and empty states both retry with a full reload behind the page-level loading view.
     */
    override fun onErrorViewClicked() {
        showLoadingView()
        viewModel.refreshData()
    }

    override fun onEmptyViewClicked() {
        showLoadingView()
        viewModel.refreshData()
    }

    /**
     * 年级变化
     */
    fun onGradeChanged() {
        // The grade value is updated before refreshData, so the reload runs after the view model
        // holds the new grade.
        viewModel?.let {
            showLoadingView()
            it.updateGradeValue()
            it.refreshData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        context?.let {
            // Every setup step depends on a non-null context; without one the list stays without
            // headers, adapter or listeners.
            binding.listView.setLayoutManager(
                CatchLinearLayoutManager(it).setCatchLog(
                    "CourseIndexFragment"
                )
            )
            // 头部
            bannerHeader = CourseIndexHeaderBannerView(binding.listView, viewModel)
            tagsHeader = CourseIndexHeaderTagsView(binding.listView, viewModel)
            goodLessonHeader = CourseIndexHeaderGoodLessonView(binding.listView, viewModel)
            freeLessonHeader = CourseIndexHeaderFreeLessonView(binding.listView, viewModel)
            recommendHeader = CourseIndexHeaderRecommendView(binding.listView, viewModel)

            // banner位置
            binding.listView.addHeaderView(bannerHeader?.rootView)
            // 分类位置
            binding.listView.addHeaderView(tagsHeader?.getRootView())
            // 推荐精品课
            binding.listView.addHeaderView(goodLessonHeader?.getRootView())
            // 限时免费
            binding.listView.addHeaderView(freeLessonHeader?.getRootView())
            //分类下的所有课程
            binding.listView.addHeaderView(recommendHeader?.getRootView())

            // Refresh reloads from the first page through refreshData, and load-more asks for the
            // next page through loadMoreData; both answers come back through updateDataList.
            binding.listView.setPullRefreshEnabled(true)
            binding.listView.setLoadingMoreEnabled(true)
            binding.listView.adapter = mAdapter
            binding.listView.setLoadingListener(object : VSRecyclerView.OnLoadingListener {
                override fun onRefresh() {
                    viewModel.refreshData()
                }

                override fun onLoadMore() {
                    viewModel.loadMoreData()
                }
            })

            binding.listView.addItemDecoration(MyItemDecoration())
            // Read only after all five headers are attached, and passed to the row provider when
            // it is built, so the headers must be added first.
            val topInternalCount = binding.listView.topInternalCount

            mAdapter.registerSingle(CourseIndexListProvider(this, topInternalCount, true))

            // The refresh header gets the main background color, while a default refresh footer is
            // made transparent; other footer types keep their own background.
            val header = binding.listView.refreshHeader
            header.contentView.setBackgroundColor(getColorFrom(R.color.dict_main_bg))

            val footer = binding.listView.refreshFooter
            if (footer is DefaultRefreshFooter) {
                footer.contentView.setBackgroundColor(Color.TRANSPARENT)
            }

            // Retrying from the adapter's error row shows the adapter's loading state, not the
            // page loading view, and reloads from the first page.
            mAdapter.setOnErrorClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mAdapter.setDataLoading()
                    viewModel.refreshData()
                }

            })
        }
    }

    /**
     * If data.data is null, every header setter receives null.
     */
    internal fun updateDataHeader(data: HeaderData) {
        updateBanner(data.data?.banner)
        updateTag(data.data?.tags)
        updateGoodLesson(data.data?.goodRecommends)
        updateFreeLesson(data.data?.freeRecommends)
    }

    /**
     * The page leaves its loading state on every result, including errors.
     */
    internal fun updateDataList(data: ListData) {
        showContentView()
        // Ends whichever indicator started the request: refresh results stop the pull-to-refresh,
        // and load-more results stop the footer.
        if (data.isRefresh) {
            binding.listView.refreshComplete()
        } else {
            binding.listView.loadMoreComplete()
        }
        // Example: a successful refresh with an empty list shows the adapter's empty state; a
        // successful load-more with an empty list appends nothing; both then apply hasMore.
        if (data.errorCode == HttpManager.ErrorCode.SUCCESS) {
            if (!data.list.isNullOrEmpty()) {
                updateRecommend(data.isRefresh, data.list)
            } else {
                if (data.isRefresh) {
                    mAdapter.setDataEmpty()
                }
            }
            binding.listView.setHasMore(data.hasMore)
        } else {
            // A failed refresh turns off load-more and shows the error row; a failed load-more
            // keeps the rows already shown and only marks the footer as failed.
            if (data.isRefresh) {
                binding.listView.setHasMore(false)
                mAdapter.setDataError()
            } else {
                binding.listView.loadMoreError()
            }
        }
        TaskManager.instance.doTask("420")
    }

    private fun updateBanner(data: List<BannerV3>?) {
        bannerHeader?.setData(data)
    }

    private fun updateTag(data: List<TagItem>?) {
        tagsHeader?.setData(data)
    }

    private fun updateGoodLesson(data: Recommends?) {
        goodLessonHeader?.setData(data)
    }

    private fun updateFreeLesson(data: Recommends?) {
        freeLessonHeader?.setData(data)
    }

    private fun updateRecommend(isRefresh: Boolean, data: List<CourseIndexListItemViewModel>) {
        if (isRefresh) {
            // A refresh replaces every row, and load-more adds rows at the end of the existing
            // ones.
            mAdapter.setAll(data)
            //刷新回到列表顶部
            binding.listView.post(object : Runnable {
                override fun run() {
                    // Posted so the scroll runs after the new rows have been handed to the list,
                    // returning a refreshed list to its top.
                    binding.listView.smoothScrollToPosition(0)
                }
            })
        } else {
            mAdapter.appendAll(data)
        }
    }

    /**
     * Adds a top gap above each list row, but not above the list's internal positions, so header
     * views get no added spacing.
     */
    inner class MyItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val listView: VSRecyclerView = parent as VSRecyclerView
            val position = parent.getChildAdapterPosition(view)
            // Skips views that have no adapter position, such as one being removed.
            if (position == RecyclerView.NO_POSITION) {
                return
            }
            if (listView.isInternalPosition(position)) {
                return
            }
            listView.getRealItemPosition(position)

            // The gap is 17 converted through toPx, set on every row that passes the checks above.
            outRect.top = 17.toPx
        }
    }



}
