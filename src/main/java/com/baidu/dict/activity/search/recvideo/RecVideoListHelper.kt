/*
 * Turns a recycler view into a two-column grid backed by a ViewComponentListAdapter and registers
 * the video view types on it. It then observes the view model's data, wraps each
 * RecommendVideosItem as a VideoItemViewModel and submits the wrapped items to the adapter.
 */
package com.baidu.dict.activity.search.recvideo

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.network.model.RecommendVideosItem
import com.baidu.dict.viewcomponent.video.VideoItemViewModel
import com.baidu.dict.viewcomponent.video.VideoViewTypes
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

class RecVideoListHelper(
    val context: ViewComponentContext,
    recyclerView: RecyclerView,
    val model: RecVideoViewModel
) {

    private val listAdapter = ViewComponentListAdapter()
    /**
     * Holds the wrapped items that updateList hands to the adapter.
     */
    private val list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()

    init {
        // A span count of 2 places two items in each row.
        val layoutManager = GridLayoutManager(context.context, 2)
        recyclerView.layoutManager = layoutManager
        // The spacing is given in dp and converted to pixels for this screen before ItemDecoration
        // receives it.
        recyclerView.addItemDecoration(
            ItemDecoration(
                DisplayUtils.dp2px(
                    context.context,
                    -20F
                )
            )
        )
        recyclerView.adapter = listAdapter
        // Types are registered before the observer is attached, so they exist before the first
        // submitList.
        addTypes()
        setupObservers()
    }

    private fun addTypes() {
        VideoViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        // Bound to the component's lifecycle owner; null values are skipped, so only a non-null
        // data object updates the list.
        model.getDataReader().data.observe(context.lifecycleOwner, Observer {
            it?.let { data ->
                updateList(data.list)
            }
        })
    }

    private fun updateList(data: List<RecommendVideosItem>) {
        // For example, four videos add four wrapped items, and the list is then submitted once.
        for (video in data) {
            val videoViewModel = VideoItemViewModel(video)
            val item = VideoViewTypes.wrapViewModel(videoViewModel)
            list.add(item)
        }
        listAdapter.submitList(list)
    }
}
