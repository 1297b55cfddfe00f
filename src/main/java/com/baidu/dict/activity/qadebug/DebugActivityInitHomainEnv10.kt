/*
 * On click, starts a QR code scan from the debug activity, with a callback built around this
 * listener.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.dict.activity.qrcode.QRCodeNavigator

class DebugActivityInitHomainEnv10(private val activity: DebugActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        QRCodeNavigator.scan(activity, callback = DebugActivityInitHomainEnv10Callback(this))
    }
}
