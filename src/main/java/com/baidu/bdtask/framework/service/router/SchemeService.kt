/*
 * Declares a callback for a possibly null scheme string, tagged with one of four integer type
 * codes.
 */
package com.baidu.bdtask.framework.service.router

interface SchemeService {


    companion object {
        const val  TYPE_SCHEME_DIALOG = 1
        const val  TYPE_SCHEME_TOAST = 2
        const val  TYPE_SCHEME_LAYER = 3
        const val  TYPE_SCHEME_UPGRADE = 4

        /**
         * Refers to the nested TYPE object, whose constants repeat these values 1 to 4.
         */
        val TYPE_2 = TYPE
    }

    object TYPE {
        const val  TYPE_SCHEME_DIALOG = 1
        const val  TYPE_SCHEME_TOAST = 2
        const val  TYPE_SCHEME_LAYER = 3
        const val  TYPE_SCHEME_UPGRADE = 4
    }

    fun onIntercept(scheme: String?, type: Int)
}
