/*
 * Defines the scholarship activity id and a listener through which a screen can ask to hide that
 * activity's float.
 */
package com.baidu.dict.utils.act

class ActManager {

    interface ActListener {
        fun isHideFloat(actId: Int): Boolean
    }

    companion object {
        const val ACT_SCHOLAR_SHIP = 1
    }
}
