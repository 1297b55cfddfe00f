/*
 * Passes the debug flag on to Emotion.init during setup.
 */
package com.baidu.kc.expression

import com.baidu.spswitch.utils.Emotion

object ExpressionInit {

    fun init(isDebug: Boolean) {
        //表情初始化
        Emotion.init(isDebug)
    }
}
