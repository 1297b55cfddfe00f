/*
 * Shows a one-time prompt offering to move the user's grade up by one, and records when it was
 * shown. showGradeUpdateTip checks the stored grade, a fixed start moment and the last-shown time
 * in Persist. The dialog's apply button opens GradeSelectDialog.
 */
package com.baidu.dict.activity.grade

import androidx.fragment.app.FragmentActivity
import com.baidu.dict.R
import com.baidu.dict.fragment.course.GradeModel
import com.baidu.dict.utils.Persist
import com.baidu.kc.framework.viewcomponent.ViewComponentContext
import com.baidu.kc.tools.widget.CommonDialog
import java.text.SimpleDateFormat
import java.util.Locale

object GradeUtils {
    fun showGradeUpdateTip(activity: FragmentActivity) {
        val curGrade = GradeModel.getGrade()
        // Only grades 1 through 12 pass; the content then names curGrade + 1, e.g. grade 5 shows
        // GradeModel.getGradeValue(6).
        if (curGrade <= 0 || curGrade >= 13) {
            return
        }
        val updateStartAt = getStartGradeUpdateTime()
        if (System.currentTimeMillis() < updateStartAt) {
            return
        }
        // A stored time later than the start means the tip was already shown since then, so it is
        // not repeated.
        if (Persist.getLong(Persist.Keys.KEY_GRADE_UPDATE_TIME) > updateStartAt) {
            return
        }
        CommonDialog.Builder().build(activity)
            .setTitleText(R.string.grade_update_tip_title)
            .setContent(activity.getString(R.string.grade_update_tip_content,
                GradeModel.getGradeValue(curGrade + 1)))
            .setButtonText(R.string.cancel, R.string.apply)
            .setListener(object : CommonDialog.OnCommonDialogClick {
                override fun onDialogRightClick() {
                    val gradeDialog = GradeSelectDialog(ViewComponentContext(activity))
                    gradeDialog.show()
                }

                override fun onDialogLeftClick() {
                }
            }).show()
        // Runs right after show() returns, so the tip counts as shown whether the user applies,
        // cancels or ignores it.
        updateGradeUpdateTime()
    }

    fun updateGradeUpdateTime() {
        Persist.set(Persist.Keys.KEY_GRADE_UPDATE_TIME, System.currentTimeMillis())
    }

    private fun getStartGradeUpdateTime(): Long {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val startTime = sdf.parse("2021-08-18")
        return startTime?.time ?: 0
    }
}
