/*
 * On click, calls the button item's optional callback with the clicked view and then dismisses the
 * dialog; with no callback, the click only dismisses.
 */
package com.baidu.android.ext.widget.dialog

import android.view.View

class StressButtonClickListener(
        private val dialog: BdAlertDialog,
        private val item: BdAlertDialog.ButtonItem) : View.OnClickListener {

    override fun onClick(v: View) {
        item.mOnItemClickListener?.onItemClick(v)

        dialog.dismiss()
    }
}
