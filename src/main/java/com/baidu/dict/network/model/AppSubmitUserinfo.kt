/*
 * Returns the fixed path submit/userinfo with no parameters; getUrlWithParam creates an Input only
 * to return URL through toString.
 */
package com.baidu.dict.network.model

class AppSubmitUserinfo {
    class Input private constructor() {
        companion object {
            const val URL = "submit/userinfo"

            fun getUrlWithParam(): String {
                return Input().toString()
            }
        }

        override fun toString(): String {
            return URL
        }
    }
}
