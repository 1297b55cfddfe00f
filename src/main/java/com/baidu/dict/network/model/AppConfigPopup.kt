/*
 * Pairs a Popup response field with a builder for the config/popup URL. Input places the given ids
 * string, passed through Utils.encode, under the ids key.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Popup
import com.baidu.dict.network.model.common.Utils

class AppConfigPopup {
    /**
     * The field starts as a new Popup, so it has a value before any response fills it.
     */
    var popup: Popup = Popup()
    class Input private constructor(ids: String) {
        var ids: String = ""

        init {
            this.ids = ids
        }

        companion object {
            const val URL = "config/popup"

            fun getUrlWithParam(ids: String): String {
                return Input(ids).toString()
            }
        }

        fun setIds(ids: String): Input {
            this.ids = ids
            return this
        }

        override fun toString(): String {
            // For ids a,b, the result is config/popup?ids= followed by Utils.encode of a,b.
            return URL + "?" + "ids=" + Utils.encode(ids)
        }
    }
}
