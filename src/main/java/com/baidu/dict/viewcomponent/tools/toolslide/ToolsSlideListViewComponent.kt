/*
 * Shows tools in a horizontally scrolling RecyclerView and mirrors the scroll position onto a seek
 * bar in the same binding. Binding the view sets up the layout manager, padding, adapter and
 * scroll listener, then registers the tool item types. Binding the model wraps each ToolItem in a
 * ToolItemViewModel, sized by ToolsSlideListViewModel.getItemWidth, and submits the list. On every
 * scroll the listener reads the RecyclerView's scroll metrics and rewrites the seek bar's max and
 * progress.
 */
package com.baidu.dict.viewcomponent.tools.toolslide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.ViewToolsSlideListBinding
import com.baidu.dict.network.model.common.ToolItem
import com.baidu.dict.viewcomponent.tools.ToolsViewTypes
import com.baidu.dict.viewcomponent.tools.item.ToolItemViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

class ToolsSlideListViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ViewToolsSlideListBinding, ToolsSlideListViewModel>(context) {

    private var listadapter = ViewComponentListAdapter()
    private var list = mutableListOf<ViewModelTypeWrapper<*>>()

    override fun onBindView(view: View) {
        super.onBindView(view)
        setupRecyclerView(viewBinding.recyclerView)
        addTypes()
    }

    override fun onBindModel(model: ToolsSlideListViewModel) {
        super.onBindModel(model)
        val itemWidth = model.getItemWidth(getContext())
        // Refilled from scratch on each bind. The width depends on the full tool count, so every
        // card gets the same width.
        list.clear()
        model.pojo.forEach {
            val recommendToolViewModel = ToolItemViewModel(it)
            recommendToolViewModel.width = itemWidth.toInt()
            list.add(ToolsViewTypes.wrapViewModel(recommendToolViewModel))
        }
        listadapter.submitList(list)
    }

    override fun getLayoutId() = R.layout.view_tools_slide_list
    override fun getBRModeId() = 9

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<ToolsSlideListViewComponent>(context) {
        override fun get(): ToolsSlideListViewComponent = ToolsSlideListViewComponent(context)
    }

    private fun addTypes() {
        ToolsViewTypes.addAllTypes(listadapter, context)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager =
            CatchLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false).setCatchLog("tool")
        recyclerView.setPadding(
            DisplayUtils.dp2px(getContext(), 12f), 0,
            DisplayUtils.dp2px(getContext(), 11f), 0
        )
        // Lets cards draw inside the 12dp and 11dp side padding while scrolling instead of being
        // clipped there.
        recyclerView.clipToPadding = false
        recyclerView.adapter = listadapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Extent is the visible width, range is the full content width and offset is how
                // far the list has scrolled, all in the same units.
                val rangedx = recyclerView.computeHorizontalScrollExtent()
                val totaldx = recyclerView.computeHorizontalScrollRange()

                val scrolldx = recyclerView.computeHorizontalScrollOffset()
                // max is the scrollable distance, and progress counts down from it as the offset
                // grows. With range 1500, extent 1000 and offset 200, max is 500 and progress is
                // 300.
                val max = totaldx - rangedx
                // seekBar is nullable in the binding, so both writes are skipped when the layout
                // has none.
                viewBinding.seekBar?.max = max
                viewBinding.seekBar?.progress = max - scrolldx


            }
        })
    }
}
