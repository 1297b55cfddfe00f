/*
 * Shows recommended courses in a two-column RecyclerView grid. Construction attaches the adapter,
 * registers the course view types, then observes the view model's data reader; each result is
 * wrapped into item view models and submitted to the adapter.
 */
package com.baidu.dict.activity.search.reccourse

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.dict.network.model.RecommendCoursesItem
import com.baidu.dict.network.model.RecommendCoursesV1
import com.baidu.dict.viewcomponent.course.CourseViewTypes
import com.baidu.dict.viewcomponent.course.RecCourseItemViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

class RecCourseListHelper(val context: ViewComponentContext,
                          recyclerView: RecyclerView,
                          val model: RecCourseViewModel) {

    private val listAdapter = ViewComponentListAdapter()

    /**
     * Kept across updates: each call to updateList appends to this list rather than replacing it,
     * and the same list instance is submitted every time.
     */
    private var list: MutableList<ViewModelTypeWrapper<*>> = mutableListOf()

    init {
        recyclerView.layoutManager = GridLayoutManager(context.context, 2)
        recyclerView.adapter = listAdapter
        // View types are registered before the observer is attached, so any data delivered reaches
        // an adapter that already has them.
        addTypes()
        setupObservers()
    }

    private fun addTypes() {
        CourseViewTypes.addAllTypes(listAdapter, context)
    }

    private fun setupObservers() {
        model.getDataReader().data.observe(context.lifecycleOwner, object : Observer<RecommendCoursesV1>{
            override fun onChanged(t: RecommendCoursesV1?) {
                // A null emission leaves the grid unchanged.
                t ?: return
                updateList(t.list)
            }
        })
    }

    fun updateList(items: List<RecommendCoursesItem>) {
        for (item in items) {
            val model = RecCourseItemViewModel(item)
            list.add(CourseViewTypes.wrapViewModel(model))
        }
        listAdapter.submitList(list)
    }
}
