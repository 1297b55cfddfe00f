/*
 * Shows a horizontally scrolling row of recommended-course banner cards. onBindView configures the
 * RecyclerView and registers the banner view types on the shared adapter. onBindModel turns each
 * BannerItem into a fixed-width banner item view model and submits the result to that adapter. The
 * adapter and the backing list are fields, so every bind reuses them.
 */
package com.baidu.dict.viewcomponent.course.rec

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.CommonRecyclerViewBinding
import com.baidu.dict.viewcomponent.banner.BannerViewTypes
import com.baidu.dict.viewcomponent.banner.item.BannerItemViewModel
import com.baidu.dict.widget.recyclerview.CatchLinearLayoutManager
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentSpaceDecoration
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper
import com.baidu.kc.tools.utils.DisplayUtils

class CourseRecSlideListViewComponent(context: ViewComponentContext) : DataBindingViewComponent<CommonRecyclerViewBinding, CourseRecSlideListViewModel>(context) {

    /**
     * Created with the component, so it already exists when either bind callback runs;
     * setupRecyclerView attaches it and onBindModel feeds it.
     */
    var listadapter =
            ViewComponentListAdapter()

    /**
     * One list reused across binds: it is cleared and refilled on each onBindModel, so items from
     * a previous model never remain.
     */
    private val list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()

    override fun onBindView(view: View) {
        super.onBindView(view)

        viewBinding.recyclerView.apply {
            setupRecyclerView(this)
        }
        addTypes()
    }

    override fun onBindModel(model: CourseRecSlideListViewModel) {
        super.onBindModel(model)
        // Computed once per bind and shared by all items, so every card in the row has the same
        // width.
        val itemWidth = model.getItemWidth(getContext())

        list.clear()
        for (item in model.pojo) {
            // The width is truncated to whole pixels. horizontalSpace is zeroed because the gaps
            // between cards come from the 12dp decoration added in setupRecyclerView. The logger
            // value tags every card as "recCourseItem".
            list.add(BannerViewTypes.wrapViewModel(BannerItemViewModel(item).apply {
                width = itemWidth.toInt()
                horizontalSpace = 0.0f
                logger().setValue("recCourseItem")
            }))
        }
        listadapter.submitList(list)
    }

    private fun addTypes() {
        // Without these registrations the adapter could not create item views for the wrapped
        // banner view models.
        BannerViewTypes.addAllTypes(listadapter, context)
    }


    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = CatchLinearLayoutManager(
                getContext(), LinearLayoutManager.HORIZONTAL, false)

        val decoration = ViewComponentSpaceDecoration.builder()
                .orientation(LinearLayoutManager.HORIZONTAL)
                .defaultSpace(DisplayUtils.dp2px(getContext(), 12f))
                .build()
        recyclerView.addItemDecoration(decoration)
        // Pads the list by 15dp on the left and right so the first and last cards are inset from
        // the screen edges.
        recyclerView.setPadding(DisplayUtils.dp2px(getContext(), 15f), 0, DisplayUtils.dp2px(getContext(), 15f), 0)
        // With clipping off, cards stay visible while scrolling through the padded edges instead
        // of being cut off at the padding line.
        recyclerView.clipToPadding = false
        val params = recyclerView.layoutParams
        // Fixed height of 100 + 17 = 117dp, converted to pixels. Reassigning layoutParams on the
        // next line makes the view apply the new height.
        params.height = DisplayUtils.dp2px(getContext(), 100f + 17)
        recyclerView.layoutParams = params


        // set adapter
        recyclerView.adapter = listadapter
    }


    override fun getLayoutId(): Int = R.layout.common_recycler_view

    override fun getBRModeId(): Int = 0


    class Builder(context: ViewComponentContext) : ViewComponent.Builder<CourseRecSlideListViewComponent>(context) {
        override fun get(): CourseRecSlideListViewComponent {
            return CourseRecSlideListViewComponent(context)
        }
    }
}
