/*
 * Creates and binds list rows backed by CourseIndexListItemViewModel through data binding.
 * onCreateViewHolder inflates the row layout unattached and wraps its root in a holder.
 * onBindViewHolder later fetches that binding from the holder's view and sets the item as its view
 * model. It also observes the item's click event for the lifecycle of owner, passing each emitted
 * url to RouterUtils with the row's context.
 */
package com.baidu.dict.fragment.course.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.R
import com.baidu.dict.databinding.LayoutCourseMyListItemBinding
import com.baidu.dict.fragment.course.index.CourseIndexListItemViewModel
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.widget.recyclerview.adapter.ItemViewProvider

class CourseMyListProvider(private val owner: LifecycleOwner) :
    ItemViewProvider<CourseIndexListItemViewModel, CourseMyListProvider.CourseMyHolder>() {

    class CourseMyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: CourseMyHolder, t: CourseIndexListItemViewModel) {
        /**
         * Returns the binding made in onCreateViewHolder for this view, or null if the view has
         * none.
         */
        val binding: LayoutCourseMyListItemBinding? =
            DataBindingUtil.getBinding(holder.itemView)

        //拦截事件
        t.uc.itemClickedEvent.observe(owner, Observer { url ->
            if (binding != null) {
                RouterUtils.router(holder.itemView.context, url)
            }
        })

        /**
         * The layout reads this item's values only after this assignment.
         */
        binding?.let {
            it.viewModel = t
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CourseMyHolder {
        val binding: LayoutCourseMyListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.layout_course_my_list_item,
            parent,
            false
        )
        binding.executePendingBindings()
        return CourseMyHolder(binding.root)
    }
}
