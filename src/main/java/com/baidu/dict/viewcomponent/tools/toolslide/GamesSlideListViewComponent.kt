/*
 * Shows games as a horizontally scrolling row of cards in a data-bound RecyclerView. Binding the
 * view sets up the layout manager, spacing, padding and adapter, then registers the game item
 * types. Binding a GamesSlideListViewModel wraps each game in a GameItemViewModel with the width
 * the model computes, then submits the list. The adapter and the backing list are created once and
 * reused on every model bind.
 */
package com.baidu.dict.viewcomponent.tools.toolslide

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonRecyclerViewBinding
import com.baidu.dict.network.model.common.Games
import com.baidu.dict.viewcomponent.games.GamesViewTypes
import com.baidu.dict.viewcomponent.games.item.GameItemViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentSpaceDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

class GamesSlideListViewComponent(context: ViewComponentContext) : 
    DataBindingViewComponent<CommonRecyclerViewBinding, GamesSlideListViewModel>(context) {

    /**
     * Created once per component, so the types registered in addTypes stay in place across model
     * binds.
     */
    private var listadapter = ViewComponentListAdapter()
    private var list = mutableListOf<ViewModelTypeWrapper<*>>()

    override fun onBindView(view: View) {
        super.onBindView(view)
        setupRecyclerView(viewBinding.recyclerView)
        addTypes()
    }

    override fun onBindModel(model: GamesSlideListViewModel) {
        super.onBindModel(model)
        val itemWidth = model.getItemWidth(getContext())
        // Cleared first so a rebind replaces the earlier games instead of appending to them.
        list.clear()
        model.pojo.forEach {
            val recommendGameViewModel = GameItemViewModel(it)
            // The float width is truncated, so 262.28 becomes 262 pixels.
            recommendGameViewModel.width = itemWidth.toInt()
            list.add(GamesViewTypes.wrapViewModel(recommendGameViewModel))
        }
        listadapter.submitList(list)
    }

    override fun getLayoutId(): Int = R.layout.common_recycler_view
    override fun getBRModeId(): Int = 0

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<GamesSlideListViewComponent>(context) {
        override fun get(): GamesSlideListViewComponent = GamesSlideListViewComponent(context)
    }

    /**
     * 多种子ViewModel的接口
     */
    private fun addTypes() {
        // Registers the item types with the same adapter that onBindModel submits to.
        GamesViewTypes.addAllTypes(listadapter, context)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = CatchLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false).setCatchLog("tool")
        recyclerView.addItemDecoration(
            ViewComponentSpaceDecoration.builder()
                .orientation(RecyclerView.HORIZONTAL)
                .defaultSpace(DisplayUtils.dp2px(getContext(), -10f)).build()
        )
        recyclerView.setPadding(DisplayUtils.dp2px(getContext(), 6f), DisplayUtils.dp2px(getContext(), 17f),
            DisplayUtils.dp2px(getContext(), 6f), DisplayUtils.dp2px(getContext(), 11f))
        // With clipToPadding off, cards scroll into the padded edges instead of being cut off at
        // them.
        recyclerView.clipToPadding = false
        recyclerView.adapter = listadapter
    }
}
