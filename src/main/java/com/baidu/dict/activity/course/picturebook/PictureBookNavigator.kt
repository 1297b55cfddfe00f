/*
 * Builds the Intent that opens PictureBookCourseActivity with course, class and section ids stored
 * as extras under the PARAM_ keys; callers then read it with navigator() or start it with
 * navigate().
 */
package com.baidu.dict.activity.course.picturebook

import android.content.Context
import android.content.Intent

import org.json.JSONObject

class PictureBookNavigator(private val context: Context) {

    companion object {
        const val PARAM_COURSE_ID = "courseId"
        const val PARAM_CLASS_ID = "classId"
        const val PARAM_SECTION_ID = "sectionId"  // 当前section id

        /**
         * Applies body to a new navigator, so the extras are set before the caller reads or starts
         * the Intent.
         */
        fun navigator(context: Context, body: PictureBookNavigator.() -> Unit = {}): PictureBookNavigator {
            return PictureBookNavigator(context).apply(body)
        }

        /**
         * Copies the three ids from the router JSON into the extras and returns the Intent without
         * starting it.
         */
        fun parseRouter(context: Context, params: JSONObject): Intent {
            return navigator(context) {
                setCourseInfo(
                    params.optString(PARAM_COURSE_ID),
                    params.optString(PARAM_CLASS_ID),
                    params.optString(PARAM_SECTION_ID))
            }.navigator()
        }
    }

    /**
     * Every setter writes into this single Intent, so all extras set earlier travel with it.
     */
    private var intent = Intent(context, PictureBookCourseActivity::class.java)

    fun navigate() {
        context.startActivity(intent)
    }

    fun navigator(): Intent {
        return intent
    }

    fun setCourseInfo(courseId: String, classId: String, sectionId: String) {
        intent.putExtra(PARAM_COURSE_ID, courseId)
        intent.putExtra(PARAM_CLASS_ID, classId)
        intent.putExtra(PARAM_SECTION_ID, sectionId)
    }
}
