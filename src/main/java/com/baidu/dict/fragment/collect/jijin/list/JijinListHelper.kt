/*
 * Builds and maintains a RecyclerView of collected jijin items grouped under creation-time section
 * headers, fed by the view model's main reader. The constructor sets up the layout manager,
 * adapter, divider decoration and view types, then creates LoadHelper over the shared row list
 * before registering observers. Each data change rebuilds the rows as a sort header, then a
 * section header whenever a new formatted creation time appears, then one item view model per
 * entry. Status changes show loading, empty or error states only while no items exist. Retry, sort
 * and select clicks are routed back into the view model.
 */
package com.baidu.dict.fragment.collect.jijin.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.network.model.AppCollectMaterial
import com.baidu.dict.network.model.common.JijinItem
import com.baidu.dict.viewcomponent.collect.CollectViewTypes
import com.baidu.dict.viewcomponent.collect.jijin.JiJinItemViewModel
import com.baidu.dict.viewcomponent.collect.section.CollectSectionUtils
import com.baidu.dict.viewcomponent.collect.section.CollectSectionViewModel
import com.baidu.dict.viewcomponent.feed.FeedItemViewTypes
import com.baidu.dict.viewcomponent.load.LoadHelper
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentDividerDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class JijinListHelper(fragment: Fragment,
                      recyclerView: RecyclerView,
                      viewModel: JijinListViewModel) {
    private val viewModel: JijinListViewModel
    private var listAdapter: ViewComponentListAdapter
    /**
     * The same instance is given to LoadHelper and submitted to the adapter, and updateList clears
     * and refills it in place.
     */
    private var list: MutableList<ViewModelTypeWrapper<*>>
    private var context: ViewComponentContext
    private var loadHelper: LoadHelper
    /**
     * Section names already emitted in the current rebuild, so each header is added only at the
     * first entry that produces it.
     */
    private var timeSection = mutableListOf<String>()

    init {
        this.viewModel = viewModel
        listAdapter = ViewComponentListAdapter()
        list = mutableListOf()
        context = ViewComponentContext(fragment)

        // This is null when the fragment has no context, and the RecyclerView is then left without
        // a layout manager.
        val manager = fragment.context?.let {
            CatchLinearLayoutManager(it).setCatchLog("jiJinList")
        }

        recyclerView.layoutManager = manager
        recyclerView.adapter = listAdapter

        // Rows are separated by dividers with side insets, except on either side of a
        // collect-section header row.
        recyclerView.addItemDecoration(
                ViewComponentDividerDecoration.builder()
                        .defaultColor(fragment.resources.getColor(R.color.feed_divider))
                        .defaultSpace(1)
                        .noSpaceAfter(CollectViewTypes.COLLECT_SECTION)
                        .noSpaceBefore(CollectViewTypes.COLLECT_SECTION)
                        .defaultSideSpace(fragment.resources.getDimensionPixelSize(R.dimen.common_space))
                        .build()
        )

        // Collect and feed view types are registered on the adapter before LoadHelper and the
        // observers start using it.
        addTypes()
        loadHelper = LoadHelper(context, listAdapter, list)
        setupObservers()
    }

    private fun addTypes() {
        CollectViewTypes.addAllTypes(listAdapter, context)
        FeedItemViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        viewModel.mainReader().getData().observe(
                context.lifecycleOwner,
                object : Observer<AppCollectMaterial> {
                    override fun onChanged(t: AppCollectMaterial?) {
                        if (t != null) {
                            // The book id is stored on the view model before the rows are rebuilt
                            // from the entries.
                            viewModel.setJiJinBookId(t.bookId)
                            updateList(t.list)
                        }
                    }
                }
        )

        // Configured once and reused for every empty state: collect-empty text and icon, with no
        // button.
        val loadViewModel = LoadViewModel()

        loadViewModel.content = context.resources.getString(R.string.collect_empty)
        loadViewModel.icon = context.resources.getDrawable(R.drawable.ic_collect_empty)
        loadViewModel.showBtn = false

        viewModel.mainReader().getStatus().observe(
                context.lifecycleOwner,
                object : Observer<AsyncData.Status> {
                    override fun onChanged(t: AsyncData.Status?) {

                        val collectData = viewModel.mainReader().getData().value

                        // While items are shown, status changes are ignored, so a reload or a
                        // failure never replaces visible content with a loader or error view.
                        if (collectData != null
                                && collectData.list != null
                                && !collectData.list.isEmpty()) {
                            return
                        }

                        // LOADING shows the loader and SUCCESS with no items shows the empty view.
                        // Any other status, including null, falls through to loadError.
                        when (t) {
                            AsyncData.Status.LOADING -> {
                                loadHelper.loading()
                                return
                            }
                            AsyncData.Status.SUCCESS -> {
                                loadHelper.loadEmpty(loadViewModel)
                                return
                            }
                        }
                        loadHelper.loadError()
                    }
                }
        )

        // A retry from the error view calls loadData without the flag that sort changes pass.
        loadHelper.errorObserver = object : Observer<Void> {
            override fun onChanged(void: Void?) {
                viewModel.loadData()
            }
        }

        viewModel.sortViewModel.clickSortType.observe(
                context.lifecycleOwner,
                object : Observer<String> {
                    override fun onChanged(t: String?) {
                        // A new sort type triggers a reload with true; the chosen value itself is
                        // not read here.
                        viewModel.loadData(true)
                    }
                }
        )

        viewModel.sortViewModel.clickSelectEvent.observe(
                context.lifecycleOwner,
                object : Observer<Void> {
                    override fun onChanged(t: Void?) {
                        viewModel.select.execute()
                    }
                }
        )
    }

    fun updateList(feeds: List<JijinItem>) {
        list.clear()
        timeSection.clear()
        // The view model's models are cleared first, so observeModel below tracks only the items
        // of this rebuild.
        viewModel.clearModels()

        // The sort header is always the first row, even when feeds is empty.
        list.add(CollectViewTypes.wrapViewModel(viewModel.sortViewModel))

        for (feed in feeds) {
            // If the formatted times come out as A, A, B, the rows are sort, header A, item, item,
            // header B, item. A later A entry after B gets no second header, because timeSection
            // keeps every name seen.
            val sectionName = CollectSectionUtils.formatCeateTime(feed.createTime)
            if (!timeSection.contains(sectionName)) {
                timeSection.add(sectionName)
                list.add(
                        CollectViewTypes.wrapViewModel(CollectSectionViewModel(sectionName)))
            }
            val model = JiJinItemViewModel(feed)
            list.add(CollectViewTypes.wrapViewModel(model))
            viewModel.observeModel(model)
        }
        // The adapter receives the list only after every row has been added.
        listAdapter.submitList(list)
    }
}
