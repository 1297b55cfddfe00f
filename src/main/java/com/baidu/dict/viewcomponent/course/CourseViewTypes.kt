/*
 * Declares one list type for each course item kind and registers each type with its component
 * builder on an adapter. Overloaded wrap functions then tag each view model with its matching
 * type. A wrapped model should reach only an adapter that addAllTypes has filled, because the
 * wrapper names the type whose builder the adapter must hold.
 */
package com.baidu.dict.viewcomponent.course

import com.baidu.dict.viewcomponent.course.item.CourseHorizontalItemViewComponent
import com.baidu.dict.viewcomponent.course.item.CourseItemViewModel
import com.baidu.dict.viewcomponent.course.item.RecCourseItemViewComponent
import com.baidu.dict.viewcomponent.course.order.CourseOrderItemViewComponent
import com.baidu.dict.viewcomponent.course.order.CourseOrderItemViewModel
import com.baidu.dict.viewcomponent.course.search.CourseSearchSugViewComponent
import com.baidu.dict.viewcomponent.course.search.CourseSearchSugViewModel
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.framework.viewcomponent.list.ViewComponentListAdapter
import com.baidu.kc.framework.viewcomponent.list.ViewComponentType
import com.baidu.kc.framework.viewcomponent.list.ViewModelTypeWrapper

/**
 * DESC：课程ViewType处理
 */
object CourseViewTypes {
    /**
     * Each constant is a separate value from ViewComponentType.create(). It pairs one view model
     * class with the component class that displays it.
     */
    val COURSE_SEARCH_SUG: ViewComponentType<CourseSearchSugViewModel, CourseSearchSugViewComponent> = ViewComponentType.create()
    val COURSE_HORIZONTAL_ITEM: ViewComponentType<CourseItemViewModel, CourseHorizontalItemViewComponent> = ViewComponentType.create()
    val COURSE_ORDER_ITEM: ViewComponentType<CourseOrderItemViewModel, CourseOrderItemViewComponent> = ViewComponentType.create()
    val COURSE_REC_ITEM: ViewComponentType<RecCourseItemViewModel, RecCourseItemViewComponent> = ViewComponentType.create()

    /**
     * 所有类型只要存在都加进来即可
     */
    fun addAllTypes(adapter: ViewComponentListAdapter, context: ViewComponentContext) {
        // Each type must be added here with its builder. Otherwise a model wrapped with that type
        // has no component builder on this adapter.
        adapter.addType(COURSE_SEARCH_SUG, CourseSearchSugViewComponent.Builder(context))
        adapter.addType(COURSE_HORIZONTAL_ITEM, CourseHorizontalItemViewComponent.Builder(context))
        adapter.addType(COURSE_ORDER_ITEM, CourseOrderItemViewComponent.Builder(context))
        adapter.addType(COURSE_REC_ITEM, RecCourseItemViewComponent.Builder(context))
    }

    /**
     * Kotlin picks the overload at compile time from the argument's declared class, and each
     * overload returns one fixed type constant.
     */
    fun wrapViewModel(model: CourseSearchSugViewModel) = ViewModelTypeWrapper<CourseSearchSugViewModel>(COURSE_SEARCH_SUG, model)
    /**
     * Here a CourseItemViewModel is always shown by the horizontal item component.
     */
    fun wrapViewModel(model: CourseItemViewModel) = ViewModelTypeWrapper<CourseItemViewModel>(COURSE_HORIZONTAL_ITEM, model)
    fun wrapViewModel(model: CourseOrderItemViewModel) = ViewModelTypeWrapper<CourseOrderItemViewModel>(COURSE_ORDER_ITEM, model)
    fun wrapViewModel(model: RecCourseItemViewModel) = ViewModelTypeWrapper(COURSE_REC_ITEM, model)
}
