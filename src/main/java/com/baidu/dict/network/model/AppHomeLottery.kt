/*
 * Builds the home/lottery request path, which ends in a bare "?" because it takes no parameters,
 * and holds an integer count that defaults to 0.
 */
package com.baidu.dict.network.model

/**
 * 抽奖
 */

class AppHomeLottery {
    class Input private constructor() {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(URL).append("?")
            return sb.toString()
        }

        companion object {
            const val URL = "home/lottery"
            fun getUrlWithParam() : String {
                return Input().toString()
            }
        }
    }
    var count : Int = 0
}
