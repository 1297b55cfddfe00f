/*
 * Binds a course order list item to its view model and handles taps on it. Once a model is bound,
 * the component observes the model's click event. When an order has status 3, a tap opens the
 * order's url, if it has one. Any other status opens the order detail screen with the order data.
 * The nested Builder is how the framework creates instances.
 */
package com.baidu.dict.viewcomponent.course.order

import androidx.lifecycle.Observer
import com.baidu.dict.R
import com.baidu.dict.activity.course.order.detail.CourseOrderDetailNavigator
import com.baidu.dict.databinding.ItemCourseOrderBinding
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.kc.framework.viewcomponent.DataBindingViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponent
import com.baidu.kc.framework.viewcomponent.ViewComponentContext

class CourseOrderItemViewComponent(context: ViewComponentContext) : DataBindingViewComponent<ItemCourseOrderBinding, CourseOrderItemViewModel>(context) {
    override fun onBindModel(model: CourseOrderItemViewModel) {
        super.onBindModel(model)
        setupObserver()
    }

    private fun setupObserver() {
        observeModel(model.clickEvent, Observer {
            // Status 3 is the same value as OrderStatus.CANCEL. If a cancelled order has a null
            // url, the tap does nothing.
            if (model.pojo.status == 3) { // 订单已取消
                model.pojo.url?.let {
                    RouterUtils.router(context.context, it)
                }
            } else {
                // Every other status, including 1, goes to the detail screen with the full order
                // item.
                CourseOrderDetailNavigator.navigator(context.context) {
                    setOrderInfo(model.pojo)
                    navigate()
                }

            }

        })
    }

    override fun getBRModeId(): Int = 9

    override fun getLayoutId(): Int = R.layout.item_course_order

    class Builder(context: ViewComponentContext) : ViewComponent.Builder<CourseOrderItemViewComponent>(context) {
        override fun get(): CourseOrderItemViewComponent = CourseOrderItemViewComponent(context)
    }
}
