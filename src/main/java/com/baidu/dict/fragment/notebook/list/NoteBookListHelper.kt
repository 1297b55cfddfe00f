/*
 * Builds and keeps up a notebook RecyclerView that shows collected vocab items under section
 * headers. Headers are grouped either by formatted creation time or by the `sugPy` letter. At
 * construction it registers view types on the adapter, creates the load and load-more helpers, and
 * subscribes to `NoteBookListViewModel` events. Data from `mainReader` rebuilds the list, while
 * each page from `listReader` is appended. `letterSection` maps each letter to its header
 * position; letter selection scrolls to that position, and scrolling reports the current letter
 * back to the view model.
 */
package com.baidu.dict.fragment.notebook.list

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.network.model.CollectGetBookContentV4
import com.baidu.dict.network.model.VocabItem
import com.baidu.dict.viewcomponent.collect.CollectViewTypes
import com.baidu.dict.viewcomponent.collect.section.CollectSectionUtils
import com.baidu.dict.viewcomponent.collect.section.CollectSectionViewModel
import com.baidu.dict.viewcomponent.collect.sentence.SentenceCollectItemViewModel
import com.baidu.dict.viewcomponent.load.LoadHelper
import com.baidu.dict.viewcomponent.load.LoadViewModel
import com.baidu.dict.viewcomponent.load.more.LoadMoreHelper
import com.baidu.dict.viewcomponent.notebook.NoteBookViewTypes
import com.baidu.dict.viewcomponent.notebook.poem.VocabPoemViewModel
import com.baidu.dict.viewcomponent.notebook.word.VocabWordViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.data.AsyncData
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import java.util.ArrayList
import java.util.LinkedHashMap

class NoteBookListHelper(
    fragment: Fragment,
    val recyclerView: RecyclerView,
    private var viewModel: NoteBookListViewModel
) {

    /**
     * `listAdapter`, `list` and `context` are created before `init` runs, because `init` relies on
     * all three.
     */
    private val listAdapter: ViewComponentListAdapter = ViewComponentListAdapter()
    private val list: MutableList<ViewModelTypeWrapper<*>> = ArrayList()
    private val context: ViewComponentContext = ViewComponentContext(fragment)
    /**
     * Time headers already emitted, kept across appended pages so that a later page with the same
     * time adds no second header.
     */
    private val timeSection: MutableList<String> = ArrayList()
    /**
     * Letter to adapter position of its header. Insertion order is kept, and positions are taken
     * from the growing list, so iteration runs in ascending position order; the scroll listener
     * depends on that.
     */
    private val letterSection: MutableMap<String, Int> = LinkedHashMap()
    private val loadHelper: LoadHelper

    init {

        // When the fragment has no context, the layout manager is set to null.
        recyclerView.layoutManager = fragment.context?.let {
            CatchLinearLayoutManager(it).setCatchLog("noteBooList")
        }
        recyclerView.adapter = listAdapter
        // View types are registered before `LoadHelper` gets the adapter.
        addTypes()

        // `LoadHelper` receives the same mutable list that `updateList` fills.
        loadHelper = LoadHelper(context, listAdapter, list)

        setupLoadMore(context, recyclerView)
        setupObservers()
    }

    private fun setupLoadMore(context: ViewComponentContext, recyclerView: RecyclerView) {
        val helper =  LoadMoreHelper.builder().list(context, recyclerView, listAdapter).observe(viewModel.listReader()).preload(0, false).build()
        helper.attach()
        // A load-more event asks the view model for the next page; that page comes back through
        // `latestPageData` and is appended.
        helper.loadMoreEvent().observe(context.lifecycleOwner,
            Observer<Void> { viewModel.loadNext() })
    }



    private fun addTypes() {
        NoteBookViewTypes.addAllTypes(listAdapter, context)
        CollectViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {

        val emtyLoadViewModel = LoadViewModel()
        emtyLoadViewModel.content = context.resources.getString(R.string.collect_empty)
        emtyLoadViewModel.icon = ContextCompat.getDrawable(context.context, R.drawable.ic_collect_empty)
        emtyLoadViewModel.showBtn = false

        viewModel.mainReader().data
            .observe(context.lifecycleOwner, Observer<CollectGetBookContentV4> { v ->
                if (v != null) {
                    // A main result always replaces the whole list, for example on first load or
                    // after a sort change.
                    updateList(v.list, true)
                }
            })

        viewModel.mainReader().status
            .observe(context.lifecycleOwner, Observer { values ->
                val lst = this.viewModel.mainReader().data.value as CollectGetBookContentV4?
                val items = lst?.list
                // Load states are shown only while no items are present. Once items exist, later
                // status changes leave the list untouched.
                if (items == null || items.isEmpty()) {
                    if (values == AsyncData.Status.LOADING) {
                        loadHelper.loading()
                    } else if (values == AsyncData.Status.SUCCESS) {
                        // On success with no items, the empty view shows the `collect_empty` text
                        // and icon, with no button.
                        loadHelper.loadEmpty(emtyLoadViewModel)
                    } else {
                        loadHelper.loadError()
                    }

                }
            })

        // Retrying from the error view reloads the first page.
        loadHelper.setErrorObserver(object: Observer<Void>{
            override fun onChanged(v: Void?) {
                viewModel.loadData()
            }
        })

        viewModel.letterSelectedLiveEvent.observe(this.context.lifecycleOwner, object: Observer<String>{
            override fun onChanged(s: String?) {
                // A null letter, or one with no header, gives no position, so nothing scrolls.
                val position = s?.let { letterSection[it] }
                position?.let {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // An offset of 0 puts the letter header at the top of the list.
                        layoutManager.scrollToPositionWithOffset(position, 0)
                    }
                }
            }

        })

        recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Entries are walked in ascending position order. For headers A→1 and B→5 with
                    // first visible position 3: A sets `lastKey` to A, then 3<5 at B selects A. A
                    // position past the last header selects nothing. In time sort `letterSection`
                    // is empty, so the loop does nothing.
                    var lastKey: String = ""
                    for(entry: Map.Entry<String, Int> in letterSection.entries) {
                        if (firstVisibleItemPosition == entry.value) {
                            viewModel.setLetterSelected(entry.key)
                            return
                        } else if (firstVisibleItemPosition < entry.value) {
                            // If the first visible row lies before the first header, the initial
                            // `lastKey` is what gets passed.
                            viewModel.setLetterSelected(lastKey)
                            return
                        } else {
                            lastKey = entry.key
                        }
                    }
                }
            }

        })

        viewModel.listReader()
            .latestPageData
            .observe(this.context.lifecycleOwner, object: Observer<List<VocabItem>> {
                override fun onChanged(list: List<VocabItem>?) {
                    // Pages from load-more are appended without clearing.
                    list?.let { updateList(it, false) }
                }
            })

        //升降序改变  重新发请求更新数据
        viewModel.sortViewModel.clickSortType.observe(this.context.lifecycleOwner, object: Observer<String>{

            override fun onChanged(s: String?) {
                // A change of sort order reloads from scratch with `loadData(true)`.
                viewModel.loadData(true)
            }
        })

        //编辑按钮点击
        viewModel.sortViewModel.clickSelectEvent.observe(this.context.lifecycleOwner, object: Observer<Void>{
            override fun onChanged(v: Void?) {
                viewModel.select.execute()
            }
        })
    }

    /**
     * With `isReplace`, the list, both section records and the observed models are cleared, and
     * the sort view model goes back to position 0. Each item is then preceded by a header the
     * first time its group appears. For letters A, A, B this gives [sort 0, header A 1, item,
     * item, header B 4, item], so `letterSection` becomes {A:1, B:4}.
     */
    internal fun updateList(vocals: List<VocabItem>, isReplace: Boolean) {
        //先清空原有数据，再更新，比如排序
        if (isReplace) {
            list.clear()
            timeSection.clear()
            letterSection.clear()
            viewModel.clearModels()
            list.add(CollectViewTypes.wrapViewModel(viewModel.sortViewModel))
        }
        for (vocalItem: VocabItem in vocals) {
            //添加头布局数据，时间或者字母
            if (viewModel.isSortByTime) {
                val time = CollectSectionUtils.formatCeateTime(
                    vocalItem.createTime
                )
                // `contains` scans the list, so checking for duplicates grows with the number of
                // headers.
                if (!timeSection.contains(time)) {
                    timeSection.add(time)
                    list.add(
                        CollectViewTypes.wrapViewModel(
                            CollectSectionViewModel(
                                time
                            )
                        )
                    )
                }
            } else {
                // Items with a null `sugPy` get no letter header and are placed under the previous
                // one.
                vocalItem.sugPy?.let {
                    if (!letterSection.containsKey(it)) {
                        // The position is recorded before `add`, so it equals the index the header
                        // gets.
                        letterSection[it] = list.size
                        list.add(
                            CollectViewTypes.wrapViewModel(
                                CollectSectionViewModel(
                                    it
                                )
                            )
                        )
                    }
                }
            }

            // Each item model is passed to `observeModel`. Types other than these five add no row,
            // although their header may already have been added.
            when (vocalItem.type) {
                "sentence" -> {
                    val model = SentenceCollectItemViewModel(vocalItem)
                    list.add(NoteBookViewTypes.wrapViewModel(model))
                    viewModel.observeModel(model)
                }
                "poem" -> {
                    val model = VocabPoemViewModel(vocalItem)
                    list.add(NoteBookViewTypes.wrapViewModel(model))
                    viewModel.observeModel(model)
                }
                "word", "term", "idiom" -> {
                    val model = VocabWordViewModel(vocalItem)
                    list.add(NoteBookViewTypes.wrapViewModel(model))
                    viewModel.observeModel(model)
                }
                else -> {
                }
            }
        }
        // The whole accumulated list is submitted on every call, including appends.
        listAdapter.submitList(list)
    }

}
