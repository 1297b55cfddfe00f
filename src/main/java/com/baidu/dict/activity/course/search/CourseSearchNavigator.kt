/*
 * Starts CourseSearchActivity from the given context; navigator lets callers work on the prepared
 * intent before calling navigate().
 */
package com.baidu.dict.activity.course.search

import android.content.Context
import android.content.Intent

class CourseSearchNavigator(val context: Context) {

    companion object {


        inline fun navigator(context: Context, body: CourseSearchNavigator.() -> Unit) {
            CourseSearchNavigator(context).run(body)
        }
    }


    val intent = Intent(context, CourseSearchActivity::class.java)


    fun navigate() {
        context.startActivity(intent)
    }

}
