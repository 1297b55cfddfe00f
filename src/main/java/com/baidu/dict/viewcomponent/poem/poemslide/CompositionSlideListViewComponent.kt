/*
 * Renders a home card with a title bar above a horizontal list of composition items. onBindView
 * sets up the RecyclerView and registers the item view types on the shared adapter. onBindModel
 * then fills the title from string resources and the pojo's moreUrl. It also turns each pojo list
 * entry into a wrapped CompositionItemViewModel and submits the result to that adapter. The list
 * and adapter fields outlive any single model, so each rebind reuses them.
 */
package com.baidu.dict.viewcomponent.poem.poemslide

import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.HomeCardWithTitleBinding
import com.baidu.dict.network.model.HomeIndex
import com.baidu.dict.utils.router.WapRouter
import com.baidu.dict.viewcomponent.composition.CompositionsViewTypes
import com.baidu.dict.viewcomponent.poem.item.CompositionItemViewModel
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

import org.json.JSONObject

class CompositionSlideListViewComponent :
        DataBindingViewComponent<HomeCardWithTitleBinding, CompositionSlideListViewModel> {
    /**
     * Reused across binds: onBindModel clears and refills it, then hands this same instance to the
     * adapter.
     */
    private val list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()
    /**
     * Created once per component; addTypes registers view types on it and setupRecyclerView
     * attaches it to the list.
     */
    private val listadapter: ViewComponentListAdapter = ViewComponentListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.home_card_with_title
    }

    override fun getBRModeId(): Int {
        return 0
    }

    constructor(context: ViewComponentContext) : super(context)

    override fun onBindView(view: View) {
        super.onBindView(view)
        val binding: HomeCardWithTitleBinding = viewBinding as HomeCardWithTitleBinding
        setupRecyclerView(binding.recyclerView)
        // Types are registered while binding the view, so items submitted later in onBindModel
        // have a registered type.
        addTypes()
    }

    override fun onBindModel(model: CompositionSlideListViewModel) {
        super.onBindModel(model)
        setupTitle()
        // Clearing first stops a rebind from appending to the previous model's items; an empty
        // pojo list leaves the card's list empty.
        list.clear()
        model.pojo.list.map {
            val viewModel = CompositionItemViewModel(it)
            list.add(CompositionsViewTypes.wrapViewModel(viewModel))
        }
        listadapter.submitList(list)
    }

    private fun addTypes() {
        CompositionsViewTypes.addAllTypes(listadapter, context)
    }

    private fun setupTitle() {
        val component =
                TitleViewComponent(context)
        val binding: HomeCardWithTitleBinding = viewBinding as HomeCardWithTitleBinding
        component.bindView(binding.title.root)
        val title = context.resources.getString(R.string.composition_helper)
        val model = TitleViewModel(title)
        model.titleDesc = context.resources.getString(R.string.composition_title_desc)
        model.moreText = context.resources.getString(R.string.common_more_text)
        val moreUrl = this.model.pojo.moreUrl
        // The raw moreUrl goes through the router, with the card title attached as a JSON "title"
        // parameter.
        model.moreUrl = WapRouter.transToWapRouterUrl(moreUrl, JSONObject().put("title", model.title))
        model.paddingStart = DisplayUtils.dp2px(getContext(), 9f)
        // Both sides use the same 9dp value, converted to pixels for the current display.
        model.paddingEnd = model.paddingStart
        // Logs a click on the "more" link
        model.moreObserver = Observer {
            val logger =
                    Logger()
                            .setValue("zuowenMore")
            // The click is logged under the model's logger as its parent rather than as a
            // standalone event.
            logger.setParentLogger(this.model.logger())
            logger.logClick()

        }
        component.bindModel(model)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val contextCopy = getContext()
        recyclerView.layoutManager =
                CatchLinearLayoutManager(contextCopy,
                        CatchLinearLayoutManager.HORIZONTAL, false)
                        .setCatchLog("homeZuoWen")
        // Adds a default spacing of 8dp, converted to pixels, between items along the horizontal
        // axis.
        recyclerView.addItemDecoration(ViewComponentSpaceDecoration.builder()
                .orientation(CatchLinearLayoutManager.HORIZONTAL)
                .defaultSpace(DisplayUtils.dp2px(contextCopy, 8f))
                .build())
        recyclerView.adapter = listadapter
    }

    class Builder(context: ViewComponentContext) :
            ViewComponent.Builder<CompositionSlideListViewComponent>(context) {
        /**
         * Each call builds a new component bound to the builder's context.
         */
        override fun get(): CompositionSlideListViewComponent {
            return CompositionSlideListViewComponent(context)
        }
    }
}
