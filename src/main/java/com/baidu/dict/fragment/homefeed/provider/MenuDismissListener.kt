/*
 * Restores the window behind the feed's popup menu to full opacity when the popup closes, undoing
 * the 0.4 dimming.
 */
package com.baidu.dict.fragment.homefeed.provider

import android.view.View
import android.widget.PopupWindow
import com.baidu.dict.utils.view.UiUtils

/**
 * 弹出Menu消失
 */
class MenuDismissListener(val menuView: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        UiUtils.setBackgroundAlphaFromContext(menuView.context, 1.0f)
    }
}
