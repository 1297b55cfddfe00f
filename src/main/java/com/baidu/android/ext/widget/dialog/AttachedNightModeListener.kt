/*
 * Listens for night mode changes and calls the dialog's initResources and then setupViews each
 * time, ignoring the new mode flag.
 */
package com.baidu.android.ext.widget.dialog

import com.baidu.searchbox.skin.callback.NightModeChangeListener

class AttachedNightModeListener(private val dialog: BdAlertDialog) : NightModeChangeListener {
    override fun onNightModeChanged(type: Boolean) {
        dialog.initResources()
        dialog.setupViews()
    }
}
