/*
 * Shows recommended goods as a two-column grid of vertical item views, with a title and a
 * view-more button. The constructor inflates and binds the layout, then computes the item width.
 * Each setData call rebuilds the grid, or hides the section when there are no goods. The view-more
 * click routes using the tag name from the last setData call that had goods.
 */
package com.baidu.dict.fragment.course.index.header

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.gridlayout.widget.GridLayout
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexHeaderGoodLessonBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel
import com.baidu.dict.network.model.Recommends
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.screenWidth
import com.baidu.kc.tools.utils.toPx

class CourseIndexHeaderGoodLessonView(parent: ViewGroup, viewModel: CourseIndexViewModel) {

    private var binding: LayoutCourseIndexHeaderGoodLessonBinding

    private var itemWith = ViewGroup.LayoutParams.WRAP_CONTENT
    private var tagName = ""

    init {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // adds the view it gets from getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_course_index_header_good_lesson, parent, false)
        binding.viewModel = viewModel
        // Applies the view model binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
        initView()
    }

    fun getRootView(): View {
        return binding.root
    }

    private fun initView() {
        val context = binding.root.context
        // Item width is a quarter of the screen minus 18.toPx. For example, a width of 1080
        // with 54 subtracted gives 256 px per item.
        itemWith = (context.screenWidth - 18.toPx) / 4
        binding.gridLayout.columnCount = 2
        binding.gridLayout.rowCount = 2
        binding.viewMoreBtn.setOnClickListener {
            // tagName is read when the click happens, so it holds the value from the last setData
            // call that had goods.
            RouterUtils.router(binding.root.context, "baidudict://com.baidu.dict?page=goodsList&params={\"tagName\":$tagName}")
            Statistics.logClick(Logger().setModule(StatisticsModule.COURSE_LIST)
                    .setValue("goodRecommendsMore"))
        }
    }

    fun setData(data: Recommends?) {

        // The grid is cleared before the empty check, so a call with no goods also drops the items
        // from an earlier call.
        binding.gridLayout.removeAllViews()
        if (data == null || data.goodsList.isNullOrEmpty()) {
            binding.rootViewLayout.visibility = View.GONE
            return
        }
        val list = data.goodsList!!
        tagName = data.tagName
        // An empty tag name leaves the title as it was.
        if (!TextUtils.isEmpty(data.tagName)) {
            binding.viewTitle.text = data.tagName
        }
        for (i in list.indices) {
            val goods = list[i]
            val linearParams = GridLayout.LayoutParams()
            linearParams.width = itemWith
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Items fill row by row: index 3 goes to column 1, row 1.
            val left = i % 2
            val top = i / 2
            linearParams.columnSpec = GridLayout.spec(left, 1, 1f)
            linearParams.rowSpec = GridLayout.spec(top, 1, 1f)
            // Two columns: the left item gets a gap on its end, the right item on its start
            val targetMarginTop = 17.toPx
            val targetMarginEnd = if (left == 0) 6.toPx else 0
            val targetMarginStart = if (left == 0) 0 else 6.toPx
            linearParams.setMargins(targetMarginStart, targetMarginTop, targetMarginEnd, 0)

            // Each item gets its own view model, which carries its index in the list and a fixed
            // page string.
            val itemViewHolder = CourseIndexItemVerticalView(binding.gridLayout, CourseItemVerticalViewModel(binding.root.context, goods = goods, indexInList = i, page = "goodRecommends"))
            itemViewHolder.getRootView()?.let {
                it.layoutParams = linearParams
                binding.gridLayout.addView(it)
            }
        }
        // Made visible again because an earlier empty call may have hidden the section.
        binding.rootViewLayout.visibility = View.VISIBLE
    }


}
