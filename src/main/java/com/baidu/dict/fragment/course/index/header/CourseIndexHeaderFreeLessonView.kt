/*
 * Builds the free-lesson header section of the course index: a titled row of recommended course
 * cards plus a "view more" button. The constructor inflates the layout, binds the view model and
 * works out the card width. Each setData call then rebuilds the cards from a Recommends value, or
 * hides the section when there are no goods. The button click routes to the goods list with the
 * tagName from the most recent setData call and logs the click.
 */
package com.baidu.dict.fragment.course.index.header

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexHeaderFreeLessonBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel
import com.baidu.dict.network.model.Recommends
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.tools.utils.screenWidth
import com.baidu.kc.tools.utils.toPx

class CourseIndexHeaderFreeLessonView(
    parent: ViewGroup,
    viewModel: CourseIndexViewModel
) {

    var binding: LayoutCourseIndexHeaderFreeLessonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_course_index_header_free_lesson,
        parent,
        false
    )
    /**
     * Card width in pixels, set in initView; for example, a 1080px-wide screen gives 1080 * 202 /
     * 360 = 606.
     */
    var itemWith: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /**
     * Read when the button is clicked, so it carries the tag from the latest setData call; it
     * stays empty before the first call.
     */
    var tagName = ""

    init {
        binding.viewModel = viewModel
        binding.executePendingBindings()
        initView()
    }

    private fun initView() {
        val parent = binding.root
        // Each item takes 202/360 of the screen width
        itemWith = parent.context.screenWidth * 202 / 360
        binding.viewMoreBtn.setOnClickListener {
            RouterUtils.router(
                binding.root.context,
                "baidudict://com.baidu.dict?page=goodsList&params={\"tagName\":$tagName}"
            )
            Statistics.logClick(
                Logger()
                    .setModule(StatisticsModule.COURSE_LIST)
                    .setValue("freeRecommendsMore")
            )
        }
    }

    fun getRootView(): View? {
        return binding.root
    }

    fun setData(data: Recommends?) {
        // Old cards are cleared first, so repeated calls replace the row rather than append to it.
        binding.listLayout.removeAllViews()
        if (data == null || data.goodsList == null || data.goodsList.isEmpty()) {
            binding.rootViewLayout.visibility = View.GONE
            return
        }
        tagName = data.tagName
        // An empty tag keeps the current title text.
        if (!TextUtils.isEmpty(data.tagName)) {
            binding.viewTitle.text = data.tagName
        }
        data.goodsList.forEachIndexed { index, item ->
            val params = LinearLayout.LayoutParams(itemWith, ViewGroup.LayoutParams.WRAP_CONTENT)
            // For example, with three cards the left margins are 0, 12dp and 12dp, and only the
            // last card gets a 15dp right margin; a single card gets 0 and 15dp.
            params.setMargins(
                if (index == 0) 0 else 12.toPx, 0,
                if (index == data.goodsList.size - 1) 15.toPx else 0,
                0
            )
            val view = CourseIndexItemVerticalView(
                binding.listLayout,
                CourseItemVerticalViewModel(
                    binding.root.context, true, item, index,
                    "freeRecommends"
                )
            )
            view.getRootView().apply {
                layoutParams = params
                binding.listLayout.addView(this)
            }
        }
        // Needed because an earlier call with empty data may have set the section to GONE.
        binding.rootViewLayout.visibility = View.VISIBLE
    }


}
