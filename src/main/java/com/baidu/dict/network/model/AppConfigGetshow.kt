/*
 * Builds the request URL for config/getshow from one string, which goes under the params key after
 * passing through Utils.encode.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Utils

class AppConfigGetshow {

    class Input private constructor(params: String) {
        var params: String = ""

        init {
            this.params = params
        }

        companion object {
            const val URL = "config/getshow"

            /**
             * The ids argument becomes the params value, and the caller gets the finished URL
             * string rather than an Input.
             */
            fun getUrlWithParam(ids: String): String {
                return Input(ids).toString()
            }
        }

        override fun toString(): String {
            return URL + "?params=" + Utils.encode(params)
        }
    }
}
