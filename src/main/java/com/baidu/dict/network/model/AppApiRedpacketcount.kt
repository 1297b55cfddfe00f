/*
 * Holds red-packet count fields and builds the request URL for api/redpacketcount. Input keeps
 * incr and token, and its toString appends both to URL, passing only the token through
 * Utils.encode.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Utils

class AppApiRedpacketcount {
    var todayCount: Int = 0
    var totalCount: Int = 0
    var url: String = ""
    var setRedTime:Long = 0

    class Input private constructor(incr: Int, token: String) {
        var incr: Int = 0
        var token: String = ""

        init {
            this.incr = incr
            this.token = token
        }

        companion object {
            const val URL = "api/redpacketcount"

            fun getUrlWithParam(incr: Int, token: String): String {
                return Input(incr, token).toString()
            }
        }

        /**
         * setIncr and setToken return the same Input, so calls can be chained before toString.
         */
        fun setIncr(incr: Int): Input {
            this.incr = incr
            return this
        }

        fun setToken(token: String): Input {
            this.token = token
            return this
        }

        /**
         * For example, incr 1 with token t gives api/redpacketcount?incr=1&token= followed by
         * Utils.encode of t, and incr is written as a plain integer.
         */
        override fun toString(): String {
            return URL + "?incr=" + incr + "&token=" + Utils.encode(token)
        }
    }
}
