/*
 * Shows a two-column staggered feed of items that the view model fetches, with pull-to-refresh and
 * load-more. The view is inflated once and kept in rootView; when the view is created again, a new
 * layout manager is attached and its saved state is restored. Each feedDataEvent result fills or
 * extends the adapter, switches between the loading, content, empty and error views, and tells the
 * activity-scoped HomeInteractViewModel whether the feed may be pinned at the top. Video auto-play
 * uses delayed messages on a weakly-held handler, and ListStat times how long the list is seen
 * while the fragment is both resumed and collapsed.
 */
package com.baidu.dict.fragment.homefeed

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.baidu.dict.activity.main.tab.MainTabViewModel
import com.baidu.dict.databinding.FragmentHomeFeedBinding
import com.baidu.dict.fragment.home.HomeInteractViewModel
import com.baidu.dict.fragment.homefeed.provider.FeedArticleProvider
import com.baidu.dict.fragment.homefeed.provider.FeedBaseProvider
import com.baidu.dict.fragment.homefeed.provider.FeedIdiomProvider
import com.baidu.dict.fragment.homefeed.provider.FeedLiveProvider
import com.baidu.dict.fragment.homefeed.provider.FeedOperationProvider
import com.baidu.dict.fragment.homefeed.provider.FeedPeomProvider
import com.baidu.dict.fragment.homefeed.provider.FeedSentenceProvider
import com.baidu.dict.fragment.homefeed.provider.FeedVideoProvider
import com.baidu.dict.network.HttpManager
import com.baidu.dict.network.model.common.FeedItemV4
import com.baidu.kc.framework.base.BaseFragment
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.toPx
import com.baidu.kc.tools.utils.NetworkUtils
import com.baidu.kc.tools.utils.StatusBarUtil
import com.baidu.kc.widget.recyclerview.VSRecyclerView
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider
import com.baidu.kc.widget.recyclerview.adapter.VSRecyclerAdapter
import com.baidu.dict.R
import java.lang.ref.WeakReference

class HomeFeedFragment : BaseFragment<FragmentHomeFeedBinding, HomeFeedViewModel>() {
    /**
     * Two spans, vertical. Later code reads span positions at indexes 0 and 1, so it relies on
     * this count of two.
     */
    private var mSgLayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    private var mAdapter = VSRecyclerAdapter<FeedItemV4>()
    /**
     * Carries the delayed MSG_PLAY_VIDEO that starts auto-play after scrolling settles or the
     * fragment resumes.
     */
    private var mHandler = MyHandler(this)
    private var listString = ListStat()
    /**
     * Comes from the activity's ViewModelProvider in onCreate. If no activity is attached then, it
     * stays null and every safe call on it is skipped.
     */
    private var interactViewModel: HomeInteractViewModel? = null
    /**
     * Cached so that onCreateView returns the same view tree each time the fragment's view is
     * recreated.
     */
    private var rootView: View? = null

    companion object {
        const val STAT_TIME_RESUME = "stat_time_resume"
        const val STAT_TIME_COLLAPSED = "STAT_TIME_COLLAPSED"
        /**
         * Lives in the companion, so every instance shares it. The collapse observer writes it and
         * playVideo reads it to decide whether auto-play may run.
         */
        var isCollapsed = false

        /**
         * Handler() binds to the looper of the thread that creates it. The weak reference lets a
         * pending delayed message outlive the fragment without keeping it alive; if the fragment
         * is gone, the message does nothing.
         */
        private class MyHandler(fragment: HomeFeedFragment) : Handler() {
            private val wr = WeakReference<HomeFeedFragment>(fragment)

            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                msg?.let {
                    wr.get()?.let {
                        if (msg.what == MSG_PLAY_VIDEO) {
                            it.playVideo()
                        }
                    }
                }
            }
        }

        /**
         * Gives each item half the spacing on its left and right, the full spacing below and none
         * above. With spacing 33, halfSpacing is 16.5 and toInt truncates it to 16, so two
         * neighbouring columns end up 32 apart.
         */
        private class StaggeredGridItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Views whose layout params are not staggered-grid params keep the zero offsets
                // they were given.
                if (view.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                    val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                    // 保证每个item左右间隔相同
                    val halfSpacing = (spacing.toFloat() / 2)
                    outRect.top = 0
                    outRect.bottom = spacing
                    outRect.right = halfSpacing.toInt()
                    outRect.left = halfSpacing.toInt()
                }
            }
        }
        const val MSG_PLAY_VIDEO = 1
        const val PLAY_VIDEO_DELAYED = 1500L
        const val itemSpacing = 11
        const val sideSpacing = 14
    }

    override fun addLoggerParamsBeforeCreate(logger: Logger) {
        super.addLoggerParamsBeforeCreate(logger)
        // Tags this fragment's statistics with the index-feed module and marks it for page-view
        // logging before creation.
        logger.setModule(StatisticsModule.INDEX_FEED).withPv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Scoping to the activity means this is the same HomeInteractViewModel instance that
            // other fragments of that activity get.
            interactViewModel = ViewModelProvider(it).get(HomeInteractViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On the first call the base class inflates the layout. On later calls the cached view is
        // reused, and a fresh StaggeredGridLayoutManager is built with the same gap strategy.
        // mSgLayoutManager is reassigned so that every later position lookup uses the manager that
        // is actually attached.
        return if (rootView == null) {
            rootView = super.onCreateView(inflater, container, savedInstanceState)
            rootView
        } else {
            mSgLayoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mSgLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            binding.recyclerView.layoutManager = mSgLayoutManager
            binding.recyclerView.restoreSaveStateIfPossible()
            rootView
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { it ->
            ViewModelProvider(it).get(MainTabViewModel::class.java).apply {
                // Lets the feed's view model react to main-tab selection through the shared
                // MainTabViewModel.
                addTabSelectedListener(viewModel)
            }
        }
    }

    /**
     * initView must run first, so that the adapter, providers and listeners exist before the first
     * result from refreshData arrives.
     */
    override fun initData() {
        initView()
        showLoadingView()
        viewModel.refreshData()
    }

    override fun initViewObservable() {
        // The refresh or load-more spinner is completed first, then the result is applied. After a
        // successful refresh with an empty list, the adapter is cleared and the empty view shown.
        // An empty load-more only sets hasMore to false and keeps the shown items. A non-empty
        // list replaces the items on refresh or is appended on load-more. A failed refresh clears
        // the list and shows the error view, while a failed load-more keeps the data and calls
        // loadMoreError.
        viewModel.uc.feedDataEvent.observe(this, Observer {
            it?.let {
                if (it.isRefreshed) {
                    binding.recyclerView.refreshComplete()
                } else {
                    binding.recyclerView.loadMoreComplete()
                }
                if (it.errorCode == HttpManager.ErrorCode.SUCCESS) {
                    val list = it.videoList
                    if (list.isNullOrEmpty()) {
                        if (it.isRefreshed) {
                            mAdapter.clear()
                            showEmptyView()
                            interactViewModel?.setIsCanFixedTop(false)
                        }
                        binding.recyclerView.setHasMore(false)
                    } else {
                        binding.recyclerView.setHasMore(true)
                        if (it.isRefreshed) {
                            mAdapter.setAll(list)
                        } else {
                            mAdapter.appendAll(list)
                        }
                        showContentView()
                        interactViewModel?.setIsCanFixedTop(true)
                    }


                } else {
                    if (it.isRefreshed) {
                        binding.recyclerView.setHasMore(false)
                        mAdapter.clear()
                        showErrorView()
                        interactViewModel?.setIsCanFixedTop(false)
                    } else {
                        binding.recyclerView.loadMoreError()
                    }
                }
            }
        })
        viewModel.uc.feedItemMenuClicked.observe(this, Observer {
            // The event carries a recycler position, and subtracting the list's internal top items
            // gives the data index. For example, with topInternalCount 1, a click at position 5
            // removes data item 4. Negative results are ignored.
            val pos = it - binding.recyclerView.topInternalCount
            if (pos >= 0) {
                // The data is removed first without a notify, then the removal is reported at the
                // data index; the list reports it at the recycler position (its top items added).
                mAdapter.removeItemWithoutNotify(pos)
                mAdapter.notifyItemRemoved(pos)
            }

        })
        // Jumps to the first position and then starts a refresh through the list's own refresh
        // path.
        viewModel.scrollToTopEvent.observe(this, Observer {
            binding.recyclerView.scrollToPosition(0)
            binding.recyclerView.refresh()
        })
        // Any change of gradeLiveData reloads the feed from scratch behind the loading view.
        viewModel.gradeLiveData.observe(this, Observer {
            showLoadingView()
            viewModel.refreshData()
        })

        // Scans the visible range across both spans: from the smaller of the two first positions
        // to the larger of the two last positions. For example, first [3,4] and last [9,8] scan
        // 3..9. Position 0 is looked up as 1. The scan stops at the first holder that reports it
        // applied the like change.
        viewModel.uc.feedItemLikeStatusChanged.observe(this, Observer {
            val firstPos =
                mSgLayoutManager.findFirstVisibleItemPositions(null)
                    .let { positions -> positions[0].coerceAtMost(positions[1]) }
            val lastPos = mSgLayoutManager.findLastVisibleItemPositions(null)
                .let { positions -> positions[1].coerceAtLeast(positions[0]) }
            for (pos in firstPos..lastPos) {
                val fixedPos = if (pos == 0) 1 else pos
                val vh =
                    binding.recyclerView.findViewHolderForAdapterPosition(
                        fixedPos
                    )
                if (vh is FeedBaseProvider.FeedBaseHolder) {
                    if (vh.changeLikeStatusIfNeed(it)) {
                        break
                    }
                }
            }
        })

    }

    private fun initView() {
        // mLayoutManager belongs to the base class and switches state views; it is separate from
        // mSgLayoutManager. Each state layout is registered together with the id of its button.
        mLayoutManager.setErrorView(R.layout.layout_common_error_scrollable, R.id.btn_reload)
        mLayoutManager.setEmptyView(R.layout.layout_common_empty_scrollable, R.id.btn_refresh)
        mLayoutManager.setLoadingViewRes(
            R.layout.layout_common_loading_scrollable
        )
        // GAP_HANDLING_NONE stops the staggered manager from moving items between spans to fill
        // gaps.
        mSgLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recyclerView.layoutManager = mSgLayoutManager
        binding.recyclerView.addItemDecoration(
            StaggeredGridItemDecoration(
                itemSpacing.toPx
            )
        )
        binding.recyclerView.setPullRefreshEnabled(true)
        val header = HomeFeedRefreshHeader(context)
        binding.recyclerView.setRefreshHeader(header)
        binding.recyclerView.setLoadingMoreEnabled(true)
        binding.recyclerView.setRefreshFooter(HomeFeedRefreshFooter(context))
        binding.recyclerView.setLoadingListener(object : VSRecyclerView.OnLoadingListener {
            // A pull-down reloads the first page and logs a "pullDownRefresh" event under this
            // fragment's logger.
            override fun onRefresh() {
                viewModel.refreshData()
                Statistics.logEvent(
                    Logger().setParentLogger(
                        this@HomeFeedFragment.logger()
                    ).setValue("pullDownRefresh")
                )
            }

            override fun onLoadMore() {
                viewModel.loadMoreData()
            }
        })

        binding.recyclerView.setAdapter(mAdapter)
        // The load-more trigger is set to the span count, which is 2 here.
        binding.recyclerView.setLoadMoreTrigger(mSgLayoutManager.spanCount)
        // Load-more stays off until the first successful result turns it on.
        binding.recyclerView.setHasMore(false)
        binding.recyclerView.setRefreshHeaderListener(object : VSRecyclerView.OnMoveListener {
            override fun complete() {
                // When the header finishes moving and reports isMoveTop, the shared view model is
                // told to expand.
                if (interactViewModel != null && header.isMoveTop()) {
                    interactViewModel?.setExpanded(true)
                }
            }

            override fun move(height: Int) {
            }

        })
        // When the collapse state changes, the shared flag read by playVideo is updated, along
        // with the header behaviour and the list timing. Leaving the collapsed state stops the
        // visible video.
        interactViewModel?.isCollapsed()?.observe(this, Observer {
            isCollapsed = it
            header.setNeedMoveTop(it)
            listString.collapseChanged(it)
            if (!it) {
                stopAllVideoPlayer()
            }
        })
        // Items are routed to providers by a string type key. "select_peom" and "zuowen" both use
        // FeedPeomProvider. The casts match the adapter's ItemViewProvider<FeedItemV4, *>
        // parameter.
        mAdapter.register("video", FeedVideoProvider() as ItemViewProvider<FeedItemV4, *>)
        mAdapter.register(
            "image_text",
            FeedArticleProvider() as ItemViewProvider<FeedItemV4, *>
        )
        mAdapter.register("live", FeedLiveProvider() as ItemViewProvider<FeedItemV4, *>)
        mAdapter.register(
            "daily_idiom",
            FeedIdiomProvider() as ItemViewProvider<FeedItemV4, *>
        )
        mAdapter.register(
            "daily_sentence",
            FeedSentenceProvider() as ItemViewProvider<FeedItemV4, *>
        )
        mAdapter.register("select_peom", FeedPeomProvider() as ItemViewProvider<FeedItemV4, *>)
        mAdapter.register("zuowen", FeedPeomProvider() as ItemViewProvider<FeedItemV4, *>)
        mAdapter.register(
            "ad",
            FeedOperationProvider() as ItemViewProvider<FeedItemV4, *>
        )
        // Auto-play is scheduled only once scrolling goes idle, after the delay. Dragging or
        // settling cancels any pending play, so a moving list never starts a video.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        sendPlayVideoMsgDelayed()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        removePlayVideoMsg()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        removePlayVideoMsg()
                    }
                }
            }
        })
    }

    /**
     * Uses the same two-span visible range as the like handler, but stops only the first video
     * holder it finds and then breaks.
     */
    private fun stopAllVideoPlayer() {
        val firstPos =
            mSgLayoutManager.findFirstVisibleItemPositions(null)
                .let { positions -> positions[0].coerceAtMost(positions[1]) }
        val lastPos = mSgLayoutManager.findLastVisibleItemPositions(null)
            .let { positions -> positions[1].coerceAtLeast(positions[0]) }
        for (pos in firstPos..lastPos) {
            val fixedPos = if (pos == 0) 1 else pos
            val vh =
                binding.recyclerView.findViewHolderForAdapterPosition(
                    fixedPos
                )
            if (vh is FeedBaseProvider.FeedBaseHolder && vh.isVideoHolder()) {
                vh.stop()
                break
            }
        }
    }

    override fun onErrorViewClicked() {
        showLoadingView()
        viewModel.refreshData()
    }

    override fun onEmptyViewClicked() {
        showLoadingView()
        viewModel.refreshData()
    }

    override fun onResume() {
        super.onResume()
        // Resuming schedules auto-play, sets the status bar mode, and tells ListStat the fragment
        // is visible again.
        sendPlayVideoMsgDelayed()
        initStatusBarLightOrDarkMode()
        listString.resumeChanged(true)
    }

    override fun onPause() {
        super.onPause()
        // Drops any pending play so a video cannot start after the fragment has paused.
        mHandler.removeMessages(MSG_PLAY_VIDEO)
        listString.resumeChanged(false)
    }

    private fun initStatusBarLightOrDarkMode() {
        if (activity != null) {
            StatusBarUtil.setLightMode(activity!!)
        }
    }

    private fun sendPlayVideoMsgDelayed() {
        // Clearing first keeps at most one pending message, so each call restarts the 1500 ms
        // wait.
        removePlayVideoMsg()
        mHandler.sendEmptyMessageDelayed(MSG_PLAY_VIDEO, PLAY_VIDEO_DELAYED)
    }

    private fun removePlayVideoMsg() {
        if (mHandler.hasMessages(MSG_PLAY_VIDEO)) {
            mHandler.removeMessages(MSG_PLAY_VIDEO)
        }
    }

    private fun playVideo() {
        // Auto-play requires an application context, the collapsed state and a Wi-Fi connection.
        // It uses the completely visible range, so only fully shown items qualify, and it plays
        // the first video holder found.
        if (context?.applicationContext == null || !isCollapsed || !NetworkUtils.isWifiConnected(
                context!!.applicationContext
            )
        ) {
            return
        }
        val firstPos =
            mSgLayoutManager.findFirstCompletelyVisibleItemPositions(null)
                .let { positions -> positions[0].coerceAtMost(positions[1]) }
        val lastPos =
            mSgLayoutManager.findLastCompletelyVisibleItemPositions(null)
                .let { positions -> positions[1].coerceAtLeast(positions[0]) }
        for (pos in firstPos..lastPos) {
            val fixedPos = if (pos == 0) 1 else pos
            val vh =
                binding.recyclerView.findViewHolderForAdapterPosition(fixedPos)
            if (vh is FeedBaseProvider.FeedBaseHolder && vh.isVideoHolder()) {
                vh.play()
                break
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_home_feed
    }

    override fun initVariableId(): Int {
        return 19
    }

    override fun supportTintStatusBar(): Boolean {
        return true
    }

    /**
     * The duration timer runs only while both flags are true. For example, when resumed and then
     * collapsed at t=1000, timing starts at 1000. A pause at t=4000 logs 3000 and resets the
     * timer, and resuming at t=5000 while still collapsed starts it again.
     */
    inner class ListStat {
        private var statStartTime = 0L

        /**
         * Both flags start false, so nothing is timed until resume and collapse have each been
         * reported true.
         */
        private var canStatStartTime = hashMapOf<String, Boolean>(
            STAT_TIME_RESUME to false,
            STAT_TIME_COLLAPSED to false
        )

        fun collapseChanged(isCollapsed: Boolean) {
            // Every switch to collapsed logs a list page view. Leaving collapsed closes any
            // running interval and logs its length.
            canStatStartTime[STAT_TIME_COLLAPSED] = isCollapsed
            if (isCollapsed) {
                logListPv()
            } else if (statStartTime > 0) {
                val duration = System.currentTimeMillis() - statStartTime
                logListDuration(duration)
                statStartTime = 0L
            }
            if (
                canStatStartTime[STAT_TIME_RESUME] == true &&
                canStatStartTime[STAT_TIME_COLLAPSED] == true
            ) {
                statStartTime = System.currentTimeMillis()
            }
        }

        fun resumeChanged(isResume: Boolean) {
            canStatStartTime[STAT_TIME_RESUME] = isResume
            // Pausing closes any running interval. statStartTime 0 means no interval is open.
            if (!isResume && statStartTime > 0) {
                val duration = System.currentTimeMillis() - statStartTime
                logListDuration(duration)
                statStartTime = 0L
            }
            if (
                canStatStartTime[STAT_TIME_RESUME] == true &&
                canStatStartTime[STAT_TIME_COLLAPSED] == true
            ) {
                statStartTime = System.currentTimeMillis()
            }
        }

        private fun logListPv() {
            Statistics.logView(
                Logger().setParentLogger(logger())
                    .setValue("list")
            )
        }

        /**
         * Logs the "list" timing under the fragment's logger, with the elapsed milliseconds as the
         * duration argument.
         */
        private fun logListDuration(duration: Long) {
            Statistics.logTiming(
                Logger().setParentLogger(logger())
                    .setValue("list").addArg("duration", duration)
            )
        }
    }
}
