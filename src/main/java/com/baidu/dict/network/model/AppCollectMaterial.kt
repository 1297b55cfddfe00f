/*
 * Carries one collected-material result: a book type, a book id and a list of JijinItem. The
 * nested Input builds the relative request URL for that data, with the order and a
 * Utils.encode-processed type in its query string.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.JijinItem
import com.baidu.dict.network.model.common.Utils

import java.util.ArrayList

class AppCollectMaterial {
    var bookType: Int = 0
    var bookId: Long = 0
    var list: MutableList<JijinItem> = ArrayList()

    class Input private constructor(
            var order: Int,
            var type: String
    ) {
        // Chainable variants of the property setters
        fun setOrder(order: Int): Input {
            this.order = order
            return this
        }

        fun setType(type: String): Input {
            this.type = type
            return this
        }

        override fun toString(): String {
            return "$URL?order=$order&type=${Utils.encode(type)}"
        }

        companion object {
            const val URL = "collect/material"
            /**
             * Input has a private constructor, so callers get a URL only through this function.
             * For example, order 2 and type t yield collect/material?order=2&type= followed by the
             * encoded form of t.
             */
            fun getUrlWithParam(order: Int, type: String) = Input(order, type).toString()
        }
    }
}
