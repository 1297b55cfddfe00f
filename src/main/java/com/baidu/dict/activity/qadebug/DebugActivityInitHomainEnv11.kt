/*
 * On click, sets fixed course info on the picture book navigator, then calls navigate inside the
 * same block.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.dict.activity.course.picturebook.PictureBookNavigator

class DebugActivityInitHomainEnv11(private val activity: DebugActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PictureBookNavigator.navigator(activity) {
            setCourseInfo("123","456","789")
            navigate()
        }
    }

}
