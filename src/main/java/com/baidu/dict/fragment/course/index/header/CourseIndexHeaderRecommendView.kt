/*
 * Inflates the recommend header layout without attaching it to parent. It binds the layout to the
 * shared CourseIndexViewModel, so the layout's own bindings fill its content. The caller gets the
 * root view and attaches it.
 */
package com.baidu.dict.fragment.course.index.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexHeaderRecommendBinding
import com.baidu.dict.fragment.course.index.CourseIndexViewModel

class CourseIndexHeaderRecommendView(parent: ViewGroup, viewModel: CourseIndexViewModel) {

    private var binding: LayoutCourseIndexHeaderRecommendBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_course_index_header_recommend, parent, false)
        binding.viewModel = viewModel
        binding.executePendingBindings()
    }

    fun getRootView(): View {
        return binding.root
    }


}
