/*
 * Creates the explicit intent for CourseMyOrderActivity on construction. The navigator block
 * configures a fresh instance, which then either starts the screen with navigate or hands out the
 * intent through toIntent.
 */
package com.baidu.dict.activity.course.order.my

import android.content.Context
import android.content.Intent

class CourseMyOrderNavigator(val context: Context) {
    companion object {
        fun navigator(context: Context, body: CourseMyOrderNavigator.() -> Unit) {
            CourseMyOrderNavigator(context).run(body)
        }
    }
    val intent = Intent(context, CourseMyOrderActivity::class.java)
    fun navigate() {
        context.startActivity(intent)
    }
    fun toIntent() : Intent {
       return intent
    }
}
