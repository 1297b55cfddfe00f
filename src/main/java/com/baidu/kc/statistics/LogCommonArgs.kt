/*
 * Holds the key names for the extra arguments of a log event. Logger.params writes the session,
 * sequence, start source, device IDs and grade under these keys each time it builds parameters.
 */
package com.baidu.kc.statistics

object LogCommonArgs {
    /*=========================== Logger Custom Args ========================= */
    /**
     * 梯度
     */
    const val GRADE = "grade"
    /**
     * 序号
     */
    const val POSITION = "pos"
    /**
     * 元素类型
     */
    const val ELEMENT_TYPE = "element_type"
    /**
     * 元素参数
     */
    const val ELEMENT_PARAM = "element_param"
    /**
     * 元素ID
     */
    const val ELEMENT_ID = "element_id"
    /**
     * 时长
     */
    const val DURATION = "duration"

    /**
     * These strings become field names in the ext JSON object, so renaming a value changes the
     * field that is sent.
     */
    const val KEY_OAID = "oaid"
    const val KEY_FR = "fr"
    const val KEY_SEQ = "seq"
    const val KEY_SESSION_ID = "session_id"
    const val KEY_AID = "c3_aid"
    const val KEY_SWITCH_MODE = "switch_mode"
    const val KEY_FAREWELL_MODE = "farewell_mode"

}
