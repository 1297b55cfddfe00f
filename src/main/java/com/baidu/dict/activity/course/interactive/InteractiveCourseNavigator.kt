/*
 * Builds an `Intent` for `InteractiveCourseActivity` and fills in course, class, section and title
 * extras. It can either start the activity directly or hand the intent back to a router. All
 * setters change the single intent made at construction, so extras must be set before `navigate`
 * or `navigator()` is used.
 */
package com.baidu.dict.activity.course.interactive

import android.content.Context
import android.content.Intent
import org.json.JSONObject

class InteractiveCourseNavigator(var context: Context) {
    var intent: Intent = Intent(context, InteractiveCourseActivity::class.java)

    companion object {
        // The receiver lambda runs on the new navigator before it is returned, so its setter calls
        // configure the intent; the default lambda leaves it without extras.
        fun navigator(context: Context, body: InteractiveCourseNavigator.() -> Unit = {}):InteractiveCourseNavigator{
            val navigator = InteractiveCourseNavigator(context)
            body(navigator)
            return navigator
        }

        const val PARAM_COURSE_ID = "courseId"
        const val PARAM_CLASS_ID = "classId"
        const val PARAM_SECTION_ID = "sectionId"
        const val PARAM_TITLE = "title"

        fun parseRouter(context: Context, params:JSONObject): Intent {
            val navigator = navigator(context) {
                // `optString` returns an empty string for a missing key, so absent router params
                // become empty extras rather than an error.
                val courseId = params.optString(PARAM_COURSE_ID)
                val classId = params.optString(PARAM_CLASS_ID)
                val sectionId = params.optString(PARAM_SECTION_ID)
                setCourseInfo(courseId, classId, sectionId)

                val title = params.optString(PARAM_TITLE)
                setTitle(title)
            }
            // Only the configured intent is returned; nothing is started here, so the caller must
            // launch it.
            return navigator.navigator()
        }
    }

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

    fun setTitle(title:String) {
        intent.putExtra(PARAM_TITLE, title)
    }
}
