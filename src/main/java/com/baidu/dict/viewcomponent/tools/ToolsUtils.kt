/*
 * Opens the screen for a tapped tool entry. A non-empty url is handed to the router. Otherwise the
 * type string picks a destination, logs a statistics event and starts an activity from the given
 * context. Dictation also needs a login session: without one it starts the login flow and opens
 * the screen only after it succeeds.
 */
package com.baidu.dict.viewcomponent.tools

import android.content.Context
import android.content.Intent
import com.baidu.dict.activity.PhotoActivity
import com.baidu.dict.activity.PoemAudioActivity
import com.baidu.dict.activity.PoemFilterResultActivity
import com.baidu.dict.activity.WebDetailActivity
import com.baidu.dict.activity.dictation.DictationActivity
import com.baidu.dict.network.model.common.ToolItem
import com.baidu.dict.utils.PassportSDKManager
import com.baidu.dict.utils.router.RouterUtils
import com.baidu.mobstat.StatService
import com.baidu.sapi2.SapiAccountManager

/**
 * tool的工具方法
 */
object ToolsUtils {
    /**
     * 工具跳转
     */
    fun openTools(context: Context, toolItem: ToolItem) {
        // The url is checked before the type, so an item with a non-empty url never reaches the
        // type branches. An item with no url and an unrecognized type does nothing.
        if (!toolItem.url.isNullOrEmpty()) {
            RouterUtils.router(context, toolItem.url)
            return
        }
        if ("read" == toolItem.type) {//朗读
            StatService.onEvent(context, "kPhotoActivity", "拍照朗读-入口")
            val intent = Intent(context, PhotoActivity::class.java)
            // Both "read" and "ocr" open the same photo screen, and the defaultPage extra (1 or 2)
            // selects which page it starts on.
            intent.putExtra("defaultPage", 1)
            context.startActivity(intent)
        } else if ("ocr" == toolItem.type) {//识字
            StatService.onEvent(context, "kPhotoActivity", "拍照识字-入口")
            val intent = Intent(context, PhotoActivity::class.java)
            intent.putExtra("defaultPage", 2)
            context.startActivity(intent);
        } else if ("listen" == toolItem.type) {//听写
            StatService.onEvent(context, "kDictationListActivity", "字词听写-入口")
            val sapiAccountManager = SapiAccountManager.getInstance()
            // With no session, the dictation screen is started only from the loginSuccess
            // callback. No other listener method is overridden here, so an abandoned login opens
            // nothing.
            if (sapiAccountManager.session == null) {
                val passportSDKManager = PassportSDKManager(context)
                passportSDKManager.setI(object : PassportSDKManager.StateChangeListener {

                    override fun loginSuccess() {
                        context.startActivity(Intent(context, DictationActivity::class.java))
                    }
                })
                passportSDKManager.login("extra_login_with_username")
            } else {
                context.startActivity(Intent(context, DictationActivity::class.java))
            }
        } else if ("textbook" == toolItem.type) {
            StatService.onEvent(context, "paa", "有声诗词-入口")
            val intent = Intent(context, PoemAudioActivity::class.java)
            context.startActivity(intent)
        } else if ("web" == toolItem.type) {
            val intent = Intent()
            intent.putExtra("url", toolItem.url)
            intent.putExtra("title", toolItem.name)
            intent.setClass(context, WebDetailActivity::class.java)
            context.startActivity(intent)

            // The event label here is the tool's own name, unlike the fixed labels in the other
            // branches.
            StatService.onEvent(context, "kWebDetailActivity", toolItem.name)
        } else if ("recite" == toolItem.type) {
            val intent = Intent()
            StatService.onEvent(context, "kHomePoemRecite", "首页-背诵检查")
            intent.putExtra("function", "recite")
            intent.setClass(context, PoemFilterResultActivity::class.java)
            context.startActivity(intent)
        }
    }

}
