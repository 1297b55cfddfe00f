/*
 * Builds one Intent for MainActivity and fills its extras with the tab to open, an optional sub
 * tab and task info, which navigate() then starts. The navigator helper creates an instance and
 * applies a configuration block to it before returning it. The navigateTo methods start the
 * activity, while the navigatorOf methods only return the same Intent.
 */
package com.baidu.dict.activity.main

import android.content.Context
import android.content.Intent
import com.baidu.dict.fragment.course.GradeModel
import org.json.JSONObject

const val PARAM_TAB = "TAB"

const val PARAM_TAB_SUB = "subTab"

const val PARAM_TASK_INFO = "taskInfo"

class MainNavigator(private var context: Context) {

    /**
     * One Intent per navigator; each call adds or overwrites extras on it, so the last tab set
     * wins.
     */
    private var intent = Intent(context, MainActivity::class.java)

    fun navigate() {
        // Brings an existing MainActivity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        context.startActivity(intent)
    }

    companion object {

        const val ROUTER_HOME = "index"

        const val ROUTER_COURSE = "course"

        const val ROUTER_MEMBER = "tools"

        const val ROUTER_MINE = "mine"
        fun navigator(context: Context, body: (MainNavigator.() -> Unit) = {}): MainNavigator{
            val navigator = MainNavigator(context)
            body.invoke(navigator)
            return navigator
        }
    }


    fun navigatorOfMain(): Intent {
        return this.intent
    }

    fun navigateToMember() {
        intent.putExtra(PARAM_TAB, "MEMBER")
        navigate()
    }

    fun navigatorOfMember(context: Context): Intent {
        intent.putExtra(PARAM_TAB, "MEMBER")
        return this.intent
    }

    fun navigateToHome() {
        intent.putExtra(PARAM_TAB, "HOME")
        navigate()
    }

    fun navigatorOfHome(context: Context): Intent {
        intent.putExtra(PARAM_TAB, "HOME")
        return this.intent
    }

    fun navigateToMine() {
        intent.putExtra(PARAM_TAB, "MINE")
        navigate()
    }

    fun navigatorOfMine(context: Context): Intent {
        intent.putExtra(PARAM_TAB, "MINE")
        return this.intent
    }

    fun navigateToCourse() {
        intent.putExtra(PARAM_TAB, "COURSE")
        navigate()
    }

    fun navigatorOfCourse(context: Context): Intent {
        intent.putExtra(PARAM_TAB, "COURSE")
        return this.intent
    }

    fun parseParams(params: JSONObject) {
        val tabName = params.optString("tabName", "") ?: ""
        if (tabName.isNotEmpty()) {
            intent.putExtra(PARAM_TAB_SUB, tabName)
        }
        val taskInfo = params.optString("taskInfo", "") ?: ""
        if (taskInfo.isNotEmpty()) {
            intent.putExtra(PARAM_TASK_INFO, taskInfo)
        }

        val grade = params.optInt("grade", -1)
        // The grade is copied only when it is non-negative and GradeModel.getGrade(-1) returns -1;
        // e.g. {"grade":3} sets 3 only then.
        if (grade > -1 && GradeModel.getGrade(-1) == -1) {
            GradeModel.setGrade(grade)
        }
    }

}
