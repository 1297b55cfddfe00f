/*
 * Shows a popup menu just below the tapped view, dims the window behind it, and logs a "more"
 * click. Taps inside the menu go to MenuItemClickListener, which gets this listener and the popup
 * so it can read holder, sid and sType and close the menu. MenuDismissListener undoes the dimming
 * when the popup closes.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.baidu.dict.fragment.homefeed.PopupMenuView
import com.baidu.dict.utils.view.UiUtils
import com.baidu.kc.statistics.Statistics
import com.baidu.kc.tools.utils.toPx

/**
 * 更多按钮的点击监听
 */
class FeedBaseHolderMenuClickListener(val holder: FeedBaseProvider.FeedBaseHolder, val sid: String, val sType: Int) : View.OnClickListener {
    override fun onClick(menuView: View) {
        val context = menuView.context
        val menuPopup = PopupMenuView(context)
        val popupWindow = PopupWindow(menuPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = false
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        menuPopup.setOnClickListener(MenuItemClickListener(this, popupWindow))

        // Offsets place the popup 135 units left of and 10 units above the anchor's bottom-left
        // corner, each passed through toPx.
        val xOff = 0 - 135.toPx
        val yOff = 0 - 10.toPx

        popupWindow.showAsDropDown(menuView, xOff, yOff)
        UiUtils.setBackgroundAlphaFromContext(menuView.context, 0.4f)

        // Closing the popup, by any route, brings the 0.4 alpha set just above back to 1.0.
        popupWindow.setOnDismissListener(MenuDismissListener(menuView))
        // Only holders carrying an argsMap are logged; a null map skips the statistics call.
        holder.argsMap?.let {
            holder.provider.logger.setValue("more").addArgs(it)
            Statistics.logClick(holder.provider.logger)
        }
    }


}
