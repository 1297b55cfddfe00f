/*
 * Builds the goods/orderlist request path, which takes no parameters, and holds a list of
 * OrderItem that starts as an empty ArrayList.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.OrderItem

import java.util.ArrayList

/**
 * 我的订单
 */

class AppGoodsOrderlist {
    class Input private constructor() {
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append(URL).append("?")
            return sb.toString()
        }

        companion object {
            const val URL = "goods/orderlist"
            fun getUrlWithParam() : String {
                return Input().toString()
            }
        }
    }
    /**
     * The read-only List type means callers swap in a whole new list rather than add to this one.
     */
    var list : List<OrderItem> = ArrayList()
}
