/*
 * Binds course list items in a RecyclerView: each row is inflated through data binding and given
 * its item view model. When the item's click event emits a URL, the row routes to it and, if
 * canLogClick is set, logs a click statistic whose position is counted from the first non-header
 * row.
 */
package com.baidu.dict.fragment.course.index

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseIndexListItemBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.statistics.Logger
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.statistics.StatisticsModule
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

class CourseIndexListProvider(val owner: LifecycleOwner, private val headerCount: Int,
                              val canLogClick: Boolean = false)
    : ItemViewProvider<CourseIndexListItemViewModel, CourseIndexListProvider.CourseMyHolder>() {
    /**
     * A new observer is registered on the item's click event on every bind, and it is tied to
     * owner's lifecycle.
     */
    override fun onBindViewHolder(holder: CourseMyHolder, item: CourseIndexListItemViewModel) {
        val binding = DataBindingUtil.getBinding<LayoutCourseIndexListItemBinding>(holder.itemView)
        item.uc.itemClickedEvent.observe(owner, Observer<String> { url ->
            binding?.let {
                RouterUtils.router(holder.itemView.context, url)
                if (canLogClick) {
                    // headerCount is subtracted so the first list row counts as 0: adapter
                    // position 3 with headerCount 2 logs 1, and any negative result is logged as
                    // 0.
                    val position = getPosition(holder) - headerCount
                    Statistics.logClick(Logger()
                            .setModule(StatisticsModule.COURSE_LIST)
                            .setValue("feedItem")
                            .addArg("element_param", if (position < 0) 0 else position))
                }
            }
        })
        // The view model is assigned after the observer is set up, so the layout's bindings read
        // the current item.
        binding?.let { it.viewModel = item }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CourseMyHolder {
        val binding = DataBindingUtil.inflate<LayoutCourseIndexListItemBinding>(LayoutInflater.from(parent.context),
                R.layout.layout_course_index_list_item, parent, false)
        // Pending bindings are flushed right away, before any view model has been set on this
        // fresh binding.
        binding.executePendingBindings()
        return CourseMyHolder(binding.root)
    }

    class CourseMyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
