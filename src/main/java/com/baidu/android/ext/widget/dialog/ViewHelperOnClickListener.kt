/*
 * On click, calls the item's optional callback with the clicked view and then dismisses the
 * helper's dialog; with no callback, the click only dismisses.
 */
package com.baidu.android.ext.widget.dialog

import android.view.View

class ViewHelperOnClickListener(
    private val helper: BdAlertDialog.ViewHelper,
    private val item: BdAlertDialog.ButtonItem
) : View.OnClickListener {

    override fun onClick(v: View) {
        item.mOnItemClickListener?.onItemClick(v)

        helper.dialog.dismiss()
    }


}
