/*
 * Builds and feeds the home screen's RecyclerView from HomeViewModel. The constructor sets up the
 * layout manager, adapter, decorations and view types, then starts observing LiveData. The head
 * and first-feed load statuses are merged into one status through viewModel.setStatus. A separate
 * observer of firstLoadStatus either shows the loading, empty or error views through LoadHelper or
 * rebuilds the list. The backing `list` is rebuilt by updateList in this order: head sections, the
 * games block, the recommend title, then feed items. Later feed pages are appended to the same
 * list and resubmitted.
 */
package com.baidu.dict.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.network.model.FeedList
import com.baidu.dict.network.model.HomeIndex
import com.baidu.dict.network.model.common.FeedItem
import com.baidu.dict.viewcomponent.banner.BannerViewModel
import com.baidu.dict.viewcomponent.banner.BannerViewTypes
import com.baidu.dict.viewcomponent.composition.CompositionsViewTypes
import com.baidu.dict.viewcomponent.everyday.EveryDayViewComponent
import com.baidu.dict.viewcomponent.everyday.EveryDayViewModel
import com.baidu.dict.viewcomponent.feed.FeedItemViewModel
import com.baidu.dict.viewcomponent.feed.FeedItemViewTypes
import com.baidu.dict.viewcomponent.games.GamesViewTypes
import com.baidu.dict.viewcomponent.live.LiveItemViewModel
import com.baidu.dict.viewcomponent.live.LiveViewTypes
import com.baidu.dict.viewcomponent.load.LoadHelper
import com.baidu.dict.viewcomponent.poem.PoemsViewTypes
import com.baidu.dict.viewcomponent.poem.poemslide.CompositionSlideListViewModel
import com.baidu.dict.viewcomponent.poem.poemslide.PoemsSlideListViewModel
import com.baidu.dict.viewcomponent.sentence.SentenceViewTypes
import com.baidu.dict.viewcomponent.title.TitleViewModel
import com.baidu.dict.viewcomponent.title.TitleViewTypes
import com.baidu.dict.viewcomponent.tools.ToolsViewTypes
import com.baidu.dict.viewcomponent.tools.toolslide.GamesSlideListViewModel
import com.baidu.dict.viewcomponent.tools.toolslide.ToolsSlideListViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.utils.RecyclerViewActivateHelper
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentDividerDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentSpaceDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

/**
 * 首页列表帮助类
 */
class HomeListHelper(fragment: Fragment, recyclerView: androidx.recyclerview.widget.RecyclerView, viewModel: HomeViewModel) {

    /**
     * This adapter is also handed to LoadHelper, so loading, empty and error rows and the real
     * content go through the same adapter.
     */
    private val listAdapter = ViewComponentListAdapter()
    /**
     * Mutable backing list, shared with LoadHelper and mutated in place before each submitList.
     * Only updateList clears it, so appended feed pages pile up until the next full rebuild.
     */
    private val list = ArrayList<ViewModelTypeWrapper<*>>()
    private val fragment: Fragment
    private val recyclerView: androidx.recyclerview.widget.RecyclerView
    private val viewModel: HomeViewModel
    /**
     * Built from the fragment and passed to every addAllTypes call and to LoadHelper, so all rows
     * share one component context.
     */
    private var context: ViewComponentContext
    private val loadHelper: LoadHelper

    init {
        this.fragment = fragment
        this.recyclerView = recyclerView
        this.viewModel = viewModel
        this.context = ViewComponentContext(fragment)

        // If the fragment has no context yet, the let yields null and the RecyclerView is given a
        // null layout manager.
        recyclerView.setLayoutManager(fragment.context?.let { CatchLinearLayoutManager(it).setCatchLog("homeList") })
        recyclerView.setAdapter(listAdapter)

        // Divider decoration: its colour and side inset come from resources, and GAMES_SLIDE_LIST
        // gets its own spacing values of 0 and 1.
        recyclerView.addItemDecoration(ViewComponentDividerDecoration.builder()
                .defaultColor(fragment.resources.getColor(R.color.feed_divider))
                .defaultSideSpace(fragment.resources.getDimensionPixelSize(R.dimen.common_space))
                .space(0, 1, GamesViewTypes.GAMES_SLIDE_LIST)/*GAMES_SLIDE_LIST 需要显示分割线*/
                .build())

        // Extra spacing per view type: 15dp for the banner and tools slider, -2dp for the poems,
        // live and composition rows, and -2dp plus 12dp for the sentence card.
        recyclerView.addItemDecoration(ViewComponentSpaceDecoration.builder()
                .space(0, DisplayUtils.dp2px(fragment.getContext(), 15f), BannerViewTypes.BANNER, ToolsViewTypes.TOOLS_SLIDE_LIST)
                .space(DisplayUtils.dp2px(fragment.getContext(), -2f), 0, PoemsViewTypes.POEMS_SLIDE_LIST, LiveViewTypes.LIVE_CARD)
                .space(DisplayUtils.dp2px(fragment.getContext(), -2f), 0, CompositionsViewTypes.COMPOSITION_SLIDE_LIST)
                .space(DisplayUtils.dp2px(fragment.getContext(), -2f), DisplayUtils.dp2px(fragment.getContext(), 12f),
                        SentenceViewTypes.SENTENCE_CARD)
                .build())

        // View types are registered before LoadHelper is built and before any observer can submit
        // wrapped view models that depend on them.
        addTypes()

        loadHelper = LoadHelper(context, listAdapter, list)

        RecyclerViewActivateHelper(fragment, recyclerView)
        // Observers are attached last so that list, listAdapter and loadHelper already exist if
        // LiveData delivers a value during observe.
        setupObservers()

    }

    private fun addTypes() {
        ToolsViewTypes.addAllTypes(listAdapter, context)
        BannerViewTypes.addAllTypes(listAdapter, context)
        PoemsViewTypes.addAllTypes(listAdapter, context)

        TitleViewTypes.addAllTypes(listAdapter, context)

        EveryDayViewComponent.addAllTypes(listAdapter, context)
        FeedItemViewTypes.addAllTypes(listAdapter, context)
        CompositionsViewTypes.addAllTypes(listAdapter, context)
        GamesViewTypes.addAllTypes(listAdapter, context)
        LiveViewTypes.addAllTypes(listAdapter, context)

    }

    private fun setupObservers() {
        // Handles later feed pages. They are appended after the current rows rather than replacing
        // them, and a null page is ignored.
        viewModel.listReader.latestPageData.observe(fragment,
                    Observer { feeds ->
                        if (feeds != null) {
                            updateFeedList(feeds)
                            listAdapter.submitList(list)
                        }
                    })

        // Merges the head status with the feed status. LOADING and ERROR pass straight through,
        // and SUCCESS only becomes SUCCESS when the feed has also succeeded. For example, head
        // SUCCESS while the feed is LOADING gives LOADING. When the feed then succeeds, the mirror
        // observer below reads head SUCCESS and sets SUCCESS.
        viewModel.headReader.status.observe(fragment,
                Observer { status ->
                    when (status) {
                        AsyncData.Status.LOADING -> viewModel.setStatus(AsyncData.Status.LOADING)
                        AsyncData.Status.SUCCESS -> {
                            val latestStatus = viewModel.feedDataReader.status.getValue()
                            if (latestStatus === AsyncData.Status.SUCCESS) viewModel.setStatus(AsyncData.Status.SUCCESS)
                            else if (latestStatus === AsyncData.Status.ERROR) viewModel.setStatus(AsyncData.Status.ERROR)
                            else viewModel.setStatus(AsyncData.Status.LOADING)
                        }
                        AsyncData.Status.ERROR -> viewModel.setStatus(AsyncData.Status.ERROR)
                        else -> viewModel.setStatus(AsyncData.Status.LOADING)
                    }
                })

        // Mirror of the head observer with the roles swapped, so whichever reader finishes second
        // decides the final combined status.
        viewModel.feedDataReader.status.observe(fragment,
                Observer { status ->
                    when (status) {
                        AsyncData.Status.LOADING -> viewModel.setStatus(AsyncData.Status.LOADING)
                        AsyncData.Status.SUCCESS -> {
                            val latestStatus = viewModel.headReader.status.getValue()
                            if (latestStatus === AsyncData.Status.SUCCESS) viewModel.setStatus(AsyncData.Status.SUCCESS)
                            else if (latestStatus === AsyncData.Status.ERROR) viewModel.setStatus(AsyncData.Status.ERROR)
                            else viewModel.setStatus(AsyncData.Status.LOADING)
                        }
                        AsyncData.Status.ERROR -> viewModel.setStatus(AsyncData.Status.ERROR)
                        else -> viewModel.setStatus(AsyncData.Status.LOADING)
                    }
                })

        // The full-screen loading and error views appear only when there is no first data, so a
        // reload keeps the existing content on screen. SUCCESS rebuilds the list when data exists
        // and shows the empty view otherwise.
        viewModel.firstLoadStatus.observe(fragment,
                Observer { status ->
                    if (status != null) {
                        when (status) {
                            AsyncData.Status.LOADING -> {
                                if (!viewModel.hasfirstData())
                                    loadHelper.loading()
                            }
                            AsyncData.Status.SUCCESS -> if (viewModel.hasfirstData())
                                updateList() else
                                //获取数据为空
                                loadHelper.loadEmpty()
                            AsyncData.Status.ERROR -> if (!viewModel.hasfirstData())
                                loadHelper.loadError()
                            else -> {
                            }
                        }
                    }
                })

        // Retrying from either the error view or the empty view reloads both the head and the
        // first feed page.
        loadHelper.setErrorObserver(Observer { viewModel.loadHeadAndFirstFeed() })
        loadHelper.setEmptyObserver(Observer { viewModel.loadHeadAndFirstFeed() })

    }

    /**
     * Full rebuild from the readers' current values. If both the head and the feed are null, an
     * empty list is submitted.
     */
    internal fun updateList() {
        list.clear()
        val head = viewModel.headReader.data.getValue()
        if (head != null) {
            updateHead(head)
        }
        val feed = viewModel.feedDataReader.data.getValue()
        if (feed != null) {
            updateFeedFirstList(feed)
        }
        listAdapter.submitList(list)

    }

    /**
     * Adds sections in the order given by homeData.sort. Unknown keys add nothing, and each
     * `continue` skips a section with no content and moves on to the next key.
     */
    private fun updateHead(homeData: HomeIndex) {
        for (sort in homeData.sort) {
            when (sort) {
                "utils" -> {

                    if (homeData.utils.isNullOrEmpty()) continue
                    val slideListViewModel = ToolsSlideListViewModel(homeData.utils)
                    list.add(ToolsViewTypes.wrapViewModel(slideListViewModel))

                }
                "poemList" -> {
                    if (homeData.poemList.isNullOrEmpty()) continue
                    list.add(PoemsViewTypes.wrapViewModel(PoemsSlideListViewModel(homeData.poemList)))

                }
                "banner" -> {
                    if (homeData.banner.isNullOrEmpty()) continue
                    list.add(BannerViewTypes.wrapViewModel(BannerViewModel(homeData.banner)))

                }
                "zuowen" -> {
                    if (homeData.zuowen.list.isNullOrEmpty()) continue
                    list.add(CompositionsViewTypes.wrapViewModel(CompositionSlideListViewModel(homeData.zuowen)))
                }
                "live" -> {
                    // The live card needs both a positive roomId and a non-empty url. For example,
                    // roomId 0 is skipped even when a url is present.
                    if (homeData.live.roomId > 0 && homeData.live.url.isNotEmpty()) {
                        list.add(LiveViewTypes.wrapViewModel(LiveItemViewModel(homeData.live)))
                    }

                }
                "sentence" -> {
                    // 句子或成语任一完整即展示
                    if ((homeData.sentence.id == 0 || homeData.sentence.title.isNullOrEmpty()) &&
                            (homeData.idiom.sid.isNullOrEmpty() || homeData.idiom.name.isNullOrEmpty()))
                        // For example, a sentence with id 0 but an idiom with both sid and name
                        // filled is still shown.
                        continue
                    // Both the sentence and the idiom are passed on as they are, even when only
                    // one of them is complete.
                    val everyDayViewModel = EveryDayViewModel()
                    everyDayViewModel.sentence = homeData.sentence
                    everyDayViewModel.idiom = homeData.idiom
                    list.add(EveryDayViewComponent.wrapViewModel(everyDayViewModel))
                }
                else -> {
                }
            }
        }

        // 游戏区块不受排序控制，始终追加在头部末尾
        if (homeData.games.isNullOrEmpty()) return
        // The games block is preceded by its own title row, so the title and the slider are added
        // together or not at all.
        val titleViewModel = TitleViewModel(fragment.getString(R.string.home_games_title))
        list.add(TitleViewTypes.wrapViewModel(titleViewModel))
        list.add(GamesViewTypes.wrapViewModel(GamesSlideListViewModel(homeData.games)))

    }

    private fun updateFeedFirstList(feeds: FeedList) {
        // The recommend title gets 17dp of top padding to separate the feed from the head sections
        // above it.
        list.add(TitleViewTypes.wrapViewModel(TitleViewModel(fragment.getString(R.string.feeds_recommends)).apply { paddingTop = DisplayUtils.dp2px(fragment.getContext(), 17f) }))
        updateFeedList(feeds.list)
    }

    /**
     * Only appends, never clears. It serves both the first page, after its title, and every later
     * page from the observer.
     */
    internal fun updateFeedList(feeds: List<FeedItem>) {
        for (feedItem in feeds) {
            list.add(FeedItemViewTypes.wrapViewModel(FeedItemViewModel(feedItem)))
        }
    }
}
