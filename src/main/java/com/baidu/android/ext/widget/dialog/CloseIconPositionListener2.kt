/*
 * Click listener that dismisses the dialog on any click, whatever view was clicked.
 */
package com.baidu.android.ext.widget.dialog

import android.view.View

class CloseIconPositionListener2(private val dialog: BdAlertDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
