/*
 * Shows a home card with a title row and a horizontal list of poem items. onBindView sets up the
 * title, attaches the shared adapter to the RecyclerView and registers the item types from
 * PoemsViewTypes on it. onBindModel turns each PoemItem of the bound model into a fixed-width
 * PoemItemViewModel, wraps it with the same PoemsViewTypes and submits the rebuilt list. The
 * adapter and list are created once in init and reused on every bind.
 */
package com.baidu.dict.viewcomponent.poem.poemslide

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.activity.PoemFilterResultActivity
import com.baidu.dict.databinding.HomeCardWithTitleBinding
import com.baidu.dict.viewcomponent.poem.PoemsViewTypes
import com.baidu.dict.viewcomponent.poem.item.PoemItemViewModel
import com.baidu.dict.viewcomponent.title.TitleViewComponent
import com.baidu.dict.viewcomponent.title.TitleViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentSpaceDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.statistics.Logger
import com.baidu.kc.tools.utils.DisplayUtils
import com.baidu.mobstat.StatService

/**
 * 诗单
 */
class PoemsSlideListViewComponent(context: ViewComponentContext) : DataBindingViewComponent<HomeCardWithTitleBinding, PoemsSlideListViewModel>(context) {
    /**
     * Created in init and attached in setupRecyclerView, so every later submitList in onBindModel
     * reaches the RecyclerView already on screen.
     */
    private val listadapter: ViewComponentListAdapter
    /**
     * The same instance is cleared, refilled and submitted on each bind.
     */
    private val list: MutableList<ViewModelTypeWrapper<*>>
    override fun getLayoutId(): Int {
        return R.layout.home_card_with_title
    }

    override fun getBRModeId(): Int {
        return 0
    }

    /**
     * The adapter is attached in setupRecyclerView before its item types are registered in
     * addTypes.
     */
    override fun onBindView(view: View) {
        super.onBindView(view)
        setupTitle()
        setupRecyclerView(viewBinding.recyclerView)
        addTypes()
    }

    override fun onBindModel(model: PoemsSlideListViewModel) {
        super.onBindModel(model)
        val context = getContext()
        // Computed once per bind and shared by every item; toInt drops the fraction, so 408.9
        // becomes 408.
        val itemWidth = model.getItemWidth(context)
        // Clearing first means a rebind replaces the items instead of appending to them; an empty
        // pojo leaves the list empty.
        list.clear()
        for (poem in model.pojo) {
            val poemItemViewModel = PoemItemViewModel(poem)
            poemItemViewModel.width = itemWidth.toInt()
            list.add(PoemsViewTypes.wrapViewModel(poemItemViewModel))
        }
        listadapter.submitList(list)
    }

    private fun addTypes() {
        // Registers the types from the same PoemsViewTypes whose wrapViewModel builds the entries
        // submitted in onBindModel.
        PoemsViewTypes.addAllTypes(listadapter, context)
    }

    private fun setupTitle() {
        val titleViewComponent = TitleViewComponent(context)
        titleViewComponent.bindView(viewBinding.title.root)
        val title = context.resources.getString(R.string.poems_recommends)
        val titleViewModel = TitleViewModel(title)
        titleViewModel.titleDesc = context.resources.getString(R.string.poems_sound)
        titleViewModel.moreText = context.resources.getString(R.string.common_more_text)
        titleViewModel.paddingStart = DisplayUtils.dp2px(getContext(), 9f).toFloat()
        // The end padding copies the 9dp start padding so the title sits symmetrically.
        titleViewModel.paddingEnd = titleViewModel.paddingStart
        // Runs when "more" is tapped: it sends a stat event, opens PoemFilterResultActivity, then
        // logs the click under the logger of the model bound at that moment.
        titleViewModel.moreObserver = Observer {
            StatService.onEvent(
                context.activity,
                "kHomePoemGoAll",
                "首页-诗集查看全部点击"
            )
            val intent = Intent(context.context, PoemFilterResultActivity::class.java)
            context.startActivity(intent)
            val logger = Logger().setValue("poemListMore")
            logger.setParentLogger(model.logger())
            logger.logClick()
        }
        titleViewComponent.bindModel(titleViewModel)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val context = getContext()
        // Scrolls horizontally and is not reversed.
        recyclerView.layoutManager = CatchLinearLayoutManager(context,
            RecyclerView.HORIZONTAL,
            false).setCatchLog("homePoem")
        // The 8dp gap here matches the 8dp spacing term in getItemWidth.
        recyclerView.addItemDecoration(ViewComponentSpaceDecoration.builder()
            .orientation(RecyclerView.HORIZONTAL)
            .defaultSpace(DisplayUtils.dp2px(context, 8f))
            .build())
        recyclerView.adapter = listadapter
    }

    class Builder(context: ViewComponentContext)
        : ViewComponent.Builder<PoemsSlideListViewComponent>(context) {
        override fun get(): PoemsSlideListViewComponent {
            return PoemsSlideListViewComponent(context)
        }
    }

    init {
        listadapter = ViewComponentListAdapter()
        list = ArrayList()
    }
}
