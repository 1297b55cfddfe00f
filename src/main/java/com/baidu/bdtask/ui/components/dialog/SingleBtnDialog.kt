/*
 * A one-button task dialog: once the base setup is done and dialog data exists, the positive
 * button shows the data's text, color and background. A tap forwards its scheme with code 1, then
 * dismisses.
 */
package com.baidu.bdtask.ui.components.dialog

import android.widget.ImageView
import android.widget.TextView
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.ui.R

/**
 * Description:单按钮弹窗
 */

class SingleBtnDialog: BaseTaskDialog() {

    override fun getLayoutId(): Int {
        return R.layout.sdk_activity_dialog_single_btn
    }

    override fun initViews() {
        super.initViews()
        // With no data, the button gets no click handler.
        val data = dialogData() ?: return
        val btn = findViewById<TextView>(R.id.dialog_positive_btn)
        val btnImage = findViewById<ImageView>(R.id.dialog_positive_btn_image)
        handleButton(btn, btnImage,
                data.backBtnTxt, data.backBtnTxtColor, data.backBtnBgUrl) {
            BDPTask.INSTANCE.serviceManager?.schemeService?.onIntercept(data.backBtnSchema, 1)
            dismiss()
        }
    }

}
