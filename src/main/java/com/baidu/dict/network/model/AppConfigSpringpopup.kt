/*
 * Builds the config/springpopup request path and carries a popup field; Input's private
 * constructor leaves getUrlWithParam as the only way to obtain the path.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Popup

/**
 * 弹窗配置
 */

class AppConfigSpringpopup {
    class Input private constructor() {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(URL).append("?")
            return sb.toString()
        }

        companion object {
            const val URL = "config/springpopup"
            fun getUrlWithParam() : String {
                return Input().toString()
            }
        }
    }
    var popup : Popup = Popup()
}
