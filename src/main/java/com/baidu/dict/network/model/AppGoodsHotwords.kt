/*
 * Builds the goods/hotwords request path, which takes no parameters, and holds a list of strings
 * that starts empty.
 */
package com.baidu.dict.network.model

import java.util.ArrayList

/**
 * 商品热词
 */

class AppGoodsHotwords {
    class Input private constructor() {
        override fun toString(): String {
            val sb = StringBuilder()
            // With nothing after it, the result is the bare path goods/hotwords?
            sb.append(URL).append("?")
            return sb.toString()
        }

        companion object {
            const val URL = "goods/hotwords"
            fun getUrlWithParam() : String {
                return Input().toString()
            }
        }
    }
    var list : List<String> = ArrayList()
}
