/*
 * Recolors the links in the dialog's message while a touch falls outside every link: a press sets
 * one fixed color, and any other action puts back a color state list.
 */
package com.baidu.android.ext.widget.dialog

import android.content.res.Resources
import android.view.MotionEvent
import android.widget.TextView
import com.baidu.android.widget.dialog.R
import com.baidu.searchbox.ui.CustomLinkMovementMethod

class MessageLinkMovementListener(
        private val dialog: BdAlertDialog,
        private val resources: Resources) : CustomLinkMovementMethod.OnLinkMovementListener {
    override fun onNoLinkTouch(widget: TextView, event: MotionEvent) {
        // If mMessage is null, nothing changes; up, move and cancel actions all take the selector
        // branch.
        if (event.action == MotionEvent.ACTION_DOWN) {
            dialog.mMessage?.setLinkTextColor(resources.getColor(R.color.BC59))
        } else {
            dialog.mMessage?.setLinkTextColor(resources.getColorStateList(R.color.link_text_bg_selector))
        }
    }

    /**
     * Touches on a link itself leave the link color as it is.
     */
    override fun onLinkTouch(widget: TextView, event: MotionEvent) {

    }
}
