/*
 * On click, reads the current testSwanEt text and passes it to RouterUtils.router with the debug
 * activity.
 */
package com.baidu.dict.activity.qadebug

import android.view.View
import com.baidu.dict.utils.router.RouterUtils

class DebugActivityInitHomainEnv12 (private val activity: DebugActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        RouterUtils.router(activity,activity.binding.testSwanEt.text.toString())
    }
}
