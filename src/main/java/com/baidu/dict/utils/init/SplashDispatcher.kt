/*
 * Picks the screen after the splash by stepping through a fixed page list, one entry per
 * nextActivity call, with nextIndex kept across calls. Once the list runs out, the main activity
 * starts and true is returned.
 */
package com.baidu.dict.utils.init

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.baidu.dict.activity.grade.GradeSelectActivity
import com.baidu.dict.activity.main.MainActivity
import com.baidu.dict.utils.Persist
import kotlin.jvm.JvmStatic

object SplashDispatcher {

    /**
     * Position of the next page to try; it persists across calls.
     */
    var nextIndex = 0

    val selectgrade = "selectGrade"

    val pages: Array<String> = arrayOf(selectgrade)

    // Read once and cached for the rest of the process
    private val isShowGradeSelectPage: Boolean by lazy { Persist.getBoolean(Persist.Keys.KEY_SELECT_GRADE_PAGE) }

    @JvmStatic
    fun nextActivity(activity: Activity, extras: Intent?): Boolean {
        // Past the end this yields an empty string, which falls to the main-activity branch; with
        // one page, the second call gets index 1.
        val page = pages.getOrElse(nextIndex++) { "" }
        val isFinish: Boolean
        when (page) {
            selectgrade -> {
                // The grade page is shown only when the stored flag is false.
                if (!isShowGradeSelectPage) {
                    Persist.setFirstEnterApp(false)
                    toGradeSelectPage(activity, extras)
                    isFinish = false
                } else {
                    nextActivity(activity, extras)
                    isFinish = false
                }
            }
            else -> {
                toMainActivity(activity, extras)
                isFinish = true
            }
        }
        return isFinish
    }

    private fun toGradeSelectPage(context: Context, extras: Intent?) {
        val intent = Intent(context, GradeSelectActivity::class.java)
        extras?.let { intent.putExtras(it) }
        context.startActivity(intent)
    }

    private fun toMainActivity(context: Context, extras: Intent?) {
        val intent = Intent(context, MainActivity::class.java)
        extras?.let {
            intent.putExtras(it)
            intent.data = it.data
        }
        context.startActivity(intent)
    }

}
