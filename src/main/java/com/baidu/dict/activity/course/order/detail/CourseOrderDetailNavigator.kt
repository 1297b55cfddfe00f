/*
 * Builds the Intent that opens CourseOrderDetailActivity, optionally carrying an OrderItem under
 * ORDER_INFO, then starts it or hands it back for the caller to launch.
 */
package com.baidu.dict.activity.course.order.detail

import android.content.Context
import android.content.Intent

import com.baidu.dict.network.model.common.OrderItem

class CourseOrderDetailNavigator(private val context: Context) {

    private val intent: Intent = Intent(context, CourseOrderDetailActivity::class.java)

    fun setOrderInfo(orderItem: OrderItem) {
        intent.putExtra(ORDER_INFO, orderItem)
    }

    fun navigate() {
        context.startActivity(intent)
    }

    fun toIntent(): Intent {
        return intent
    }

    companion object {

        const val ORDER_INFO = "orderInfo"

        /**
         * Nothing starts here; the body lambda must call navigate itself, after any setOrderInfo
         * call.
         */
        fun navigator(context: Context, body: CourseOrderDetailNavigator.() -> Unit) {
            CourseOrderDetailNavigator(context).body()
        }
    }

}
