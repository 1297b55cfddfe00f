/*
 * A two-button task dialog: after the base setup, each button takes its text, color and background
 * from the dialog data. The positive button always forwards its scheme with code 1; the negative
 * one forwards only a non-empty scheme. Both then close the dialog.
 */
package com.baidu.bdtask.ui.components.dialog

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.baidu.bdtask.BDPTask
import com.baidu.bdtask.ui.R

/**
 * Description: 双按钮弹窗
 */

class DoubleBtnDialog : BaseTaskDialog() {

    override fun getLayoutId(): Int {
        return R.layout.sdk_activity_dialog_two_btn
    }

    override fun initViews() {
        super.initViews()
        // Without dialog data, neither button gets a click handler.
        val data = dialogData() ?: return
        val btn = findViewById<TextView>(R.id.dialog_positive_btn)
        val btnImage = findViewById<ImageView>(R.id.dialog_positive_btn_image)
        handleButton(btn, btnImage,
                data.backBtnTxt, data.backBtnTxtColor, data.backBtnBgUrl) {
            // The scheme is forwarded before dismiss, while the dialog is still showing.
            BDPTask.INSTANCE.serviceManager?.schemeService?.onIntercept(data.backBtnSchema, 1)
            dismiss()
        }
        val cancelBtn = findViewById<TextView>(R.id.dialog_negative_btn)
        val cancelBtnImage = findViewById<ImageView>(R.id.dialog_negative_btn_image)
        handleButton(cancelBtn, cancelBtnImage,
                data.cancelBtnTxt, data.cancelBtnTxtColor, data.cancelBtnBgUrl) {
            // 仅在配置了取消按钮跳转时才交给 scheme 服务处理
            if (!TextUtils.isEmpty(data.cancelBtnSchema)) {
                BDPTask.INSTANCE.serviceManager?.schemeService?.onIntercept(data.cancelBtnSchema, 1)
            }
            dismiss()
        }
    }

}
