/*
 * Shows a screen that lists the device's android.os.Build fields, one label and value per line,
 * built once as a single string when the activity is created.
 */
package com.baidu.dict.activity.qadebug

import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.baidu.dict.R
import com.baidu.rp.lib.base.BaseActivity

class DebugDeviceInfo : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be set before the lookup below, because findViewById searches the
        // current content view.
        setContentView(R.layout.activity_debug_device_info)
        // The !! throws NullPointerException if the layout has no R.id.info view; the double line
        // break sets the Build.VERSION group apart from the hardware fields.
        findViewById<TextView>(R.id.info)!!.text =
            "\n BRAND ：" + Build.BRAND +
                    "\n MANUFACTURER ：" + Build.MANUFACTURER +
                    "\n MODEL ：" + Build.MODEL +
                    "\n PRODUCT ：" + Build.PRODUCT +
                    "\n DEVICE ：" + Build.DEVICE +
                    "\n BOARD ：" + Build.BOARD +
                    "\n DISPLAY ：" + Build.DISPLAY +
                    "\n HARDWARE ：" + Build.HARDWARE +
                    "\n HOST ：" + Build.HOST +
                    "\n USER ：" + Build.USER +
                    "\n\n VERSION.RELEASE ：" + Build.VERSION.RELEASE +
                    "\n VERSION.SDK_INT ：" + Build.VERSION.SDK_INT +
                    "\n VERSION.BASE_OS ：" + Build.VERSION.BASE_OS +
                    "\n VERSION.CODENAME ：" + Build.VERSION.CODENAME

    }

}
