/*
 * Pushes a view's content below the status bar by setting its top padding to the status bar
 * height.
 */
package com.baidu.dict.activity.main

import android.view.View
import com.baidu.kc.tools.utils.StatusBarUtil
import kotlin.jvm.JvmStatic

object MainStatusBarUtils {
    @JvmStatic
    fun updatePaddingTopStatusBar(view: View) {
        // Replaces the old top padding instead of adding to it, so repeated calls don't stack.
        view.setPadding(
            view.paddingLeft,
            StatusBarUtil.getStatusBarHeight(view.context),
            view.paddingRight,
            view.paddingBottom
        )
    }

}
