/*
 * Inflates a data-bound vertical course item and sizes its image by an aspect ratio, choosing the
 * big or small ratio string according to the view model's isBigImg. getRootView hands back the
 * inflated root for the caller to attach.
 */
package com.baidu.dict.fragment.course.index.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseItemVerticalBinding

class CourseIndexItemVerticalView {
    private lateinit var binding: LayoutCourseItemVerticalBinding

    constructor(parent: ViewGroup, viewModel: CourseItemVerticalViewModel) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_course_item_vertical, parent, false
        )
        binding.viewModel = viewModel
        binding.executePendingBindings()

        //根据item设置视图比例
        val constraintLp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        // With the width matching the parent and the height at 0, ConstraintLayout derives the
        // image height from this ratio, so the chosen string alone decides the image's shape.
        constraintLp.dimensionRatio = binding.root.context.getString(
            if (viewModel.isBigImg()) R.string.course_vertical_item_img_ratio_big
            else R.string.course_vertical_item_img_ratio_small
        )
        binding.courseItemImg.layoutParams = constraintLp
    }

    fun getRootView(): View {
        return binding.root
    }
}
