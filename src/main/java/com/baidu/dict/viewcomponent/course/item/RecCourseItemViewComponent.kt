/*
 * Shows a RecommendCoursesItem in the rec_course_item layout and opens its sourceUrl whenever the
 * model's click event fires.
 */
package com.baidu.dict.viewcomponent.course.item

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.databinding.RecCourseItemBinding
import com.baidu.dict.network.model.RecommendCoursesItem
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.dict.viewcomponent.course.RecCourseItemViewModel
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class RecCourseItemViewComponent(context: ViewComponentContext) :
    DataBindingViewComponent<RecCourseItemBinding, RecCourseItemViewModel>(context) {
    override fun getLayoutId() = R.layout.rec_course_item

    override fun getBRModeId(): Int = 9

    /**
     * The observer watches the read-only view returned by getClickEvent; the cast to
     * RecommendCoursesItem holds because RecCourseItemViewModel only accepts that type.
     */
    override fun onBindModel(model: RecCourseItemViewModel) {
        super.onBindModel(model)
        observeModel(model.getClickEvent(), Observer {
            RouterUtils.router(getContext(), (model.pojo as RecommendCoursesItem).sourceUrl)
        })
    }

    class Builder(context: ViewComponentContext) :
        ViewComponent.Builder<RecCourseItemViewComponent>(context) {
        /**
         * Returns a new component on every call, bound to the builder's context, so no instance is
         * reused.
         */
        override fun get(): RecCourseItemViewComponent {
            return RecCourseItemViewComponent(context)
        }

    }
}
