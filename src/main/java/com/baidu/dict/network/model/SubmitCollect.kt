/*
 * Holds the result string of a collect submission and builds its relative request URL. Input takes
 * id, type, op and sType, and toString joins them after URL as a query string, passing type and op
 * through Utils.encode but appending id and sType as they are.
 */
package com.baidu.dict.network.model

import com.baidu.dict.network.model.common.Utils

class SubmitCollect {

    @JvmField
    var ret: String = ""

    /**
     * The constructor is private, so outside code builds an Input only through getUrlWithParam;
     * each setter returns the same Input so calls can chain.
     */
    class Input private constructor(type: String, id: String, op: String, sType: Int) {

        var type: String = ""

        var id: String = ""

        var op: String = ""

        /**
         * Defaults to -1, which is still written out as stype=-1.
         */
        var sType: Int = -1

        fun setId(id: String): Input {
            this.id = id
            return this
        }

        fun setType(type: String): Input {
            this.type = type
            return this
        }

        fun setOp(op: String): Input {
            this.op = op
            return this
        }

        fun setSType(sType: Int): Input {
            this.sType = sType
            return this
        }

        init {
            this.id = id
            this.type = type
            this.op = op
            this.sType = sType
        }

        override fun toString(): String {
            return StringBuilder().apply {
                append(URL)
                append("?id=")
                append(id)
                append("&type=")
                append(Utils.encode(type))
                append("&op=")
                append(Utils.encode(op))
                append("&stype=")
                append(sType)
            }.toString()
        }

        companion object {

            const val URL = "submit/collect"

            /**
             * Example: getUrlWithParam("t", "42", "o") yields
             * submit/collect?id=42&type=…&op=…&stype=-1, where type and op appear as Utils.encode
             * returns them.
             */
            @JvmStatic
            fun getUrlWithParam(type: String, id: String, op: String, stype: Int = -1) = Input(type, id, op, stype).toString()
        }
    }
}
