/*
 * Shows one course search suggestion and opens its URL when it is tapped. The layout's click
 * command fires the model's clickEvent. This component observes that event on each model bind and
 * passes model.pojo.url to RouterUtils.router with the component's context.
 */
package com.baidu.dict.viewcomponent.course.search

import androidx.lifecycle.Observer

import com.baidu.dict.R
import com.baidu.dict.databinding.ItemSearchCourseSugBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CourseSearchSugViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ItemSearchCourseSugBinding, CourseSearchSugViewModel>(context) {


    override fun onBindModel(model: CourseSearchSugViewModel) {
        super.onBindModel(model)
        // The observer reads model.pojo at click time from the model bound here, so each tap
        // routes to the URL of that suggestion.
        observeModel(model.clickEvent, Observer {
            RouterUtils.router(getContext(), model.pojo.url)
        })
    }

    override fun getLayoutId(): Int = R.layout.item_search_course_sug

    override fun getBRModeId(): Int = 9

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<CourseSearchSugViewComponent>(context) {
        override fun get(): CourseSearchSugViewComponent {
            return CourseSearchSugViewComponent(context)
        }
    }
}
