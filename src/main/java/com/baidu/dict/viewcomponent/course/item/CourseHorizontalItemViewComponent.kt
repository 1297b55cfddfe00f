/*
 * Shows a GoodsItemV4 course in the horizontal item layout and, whenever its model emits a click
 * event, routes to the item's url.
 */
package com.baidu.dict.viewcomponent.course.item

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.ItemCourseHorizontalBinding
import com.baidu.dict.network.model.GoodsItemV4
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CourseHorizontalItemViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<ItemCourseHorizontalBinding, CourseItemViewModel>(context) {
        override fun getLayoutId() = R.layout.item_course_horizontal

        override fun getBRModeId(): Int = 9

        /**
         * Runs the base binding before registering the observer; the cast holds because
         * CourseItemViewModel can only be built from a GoodsItemV4.
         */
        override fun onBindModel(model: CourseItemViewModel) {
            super.onBindModel(model)
            observeModel(model.clickEvent, Observer<Void> {
                RouterUtils.router(getContext(), (model.pojo as GoodsItemV4).url)
            })
        }

    /**
     * Each get() call builds a new component that uses the builder's context.
     */
    class Builder(context: ViewComponentContext) : ViewComponent.Builder<CourseHorizontalItemViewComponent>(context) {
        override fun get(): CourseHorizontalItemViewComponent {
            return CourseHorizontalItemViewComponent(context)
        }
    }
}
