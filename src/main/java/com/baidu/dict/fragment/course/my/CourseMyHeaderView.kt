/*
 * Inflates the header layout through data binding without attaching it to parent, binds the given
 * view model once at construction, and exposes the root view so the caller can add it.
 */
package com.baidu.dict.fragment.course.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseMyHeaderBinding

class CourseMyHeaderView (
    parent: ViewGroup,
    viewModel: CourseMyViewModel
) {

    private val binding: LayoutCourseMyHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_course_my_header,
        parent,
        false
    )

    init {
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    fun getRootView(): View {
        return binding.root
    }
}
